/* Stand-in for the platform's StringUtil; not this module's code. */
package com.lc.ibps.base.core.util.string;

public class StringUtil {
	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	public static boolean isBlank(String s) {
		return s == null || s.isBlank();
	}

	public static boolean isNotBlank(String s) {
		return !isBlank(s);
	}
}
