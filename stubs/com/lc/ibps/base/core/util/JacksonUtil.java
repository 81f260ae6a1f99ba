/* Stand-in for the platform's JacksonUtil; not this module's code. */
package com.lc.ibps.base.core.util;

import java.io.IOException;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JacksonUtil {
	private static final ObjectMapper MAPPER = new ObjectMapper();

	@SuppressWarnings("unchecked")
	public static Map<String, Object> toMap(String json) throws IOException {
		return MAPPER.readValue(json, Map.class);
	}
}
