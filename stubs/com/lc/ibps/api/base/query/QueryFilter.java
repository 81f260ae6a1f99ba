/* Stand-in for the platform's QueryFilter; not this module's code. */
package com.lc.ibps.api.base.query;

import com.lc.ibps.api.base.page.Page;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of a query and the page it asks for; a null page asks for every row.
 */
public class QueryFilter {
	private final Map<String, Object> params = new HashMap<String, Object>();
	private final Page page;

	public QueryFilter(Page page) {
		this.page = page;
	}

	public Map<String, Object> getParams() {
		return params;
	}

	public void addParamsFilter(String key, Object value) {
		params.put(key, value);
	}

	public Page getPage() {
		return page;
	}
}
