/* Stand-in for the platform's StringCollections; not this module's code. */
package com.lc.ibps.base.core.util.string;

import java.util.List;

public class StringCollections {
	/**
	 * Joins the items with "," in list order.
	 */
	public static String toString(List<String> list) {
		return String.join(",", list);
	}
}
