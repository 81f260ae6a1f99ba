/* Stand-in for the platform's parameter-map builder behind b(); not this module's code. */
package com.lc.ibps.base.db.ddd.dao;

import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {
	private final Map<String, Object> params = new HashMap<String, Object>();

	public ParamsBuilder a(String key, Object value) {
		params.put(key, value);
		return this;
	}

	public Map<String, Object> p() {
		return params;
	}
}
