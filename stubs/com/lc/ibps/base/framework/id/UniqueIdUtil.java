/* Stand-in for the platform's UniqueIdUtil; not this module's code. */
package com.lc.ibps.base.framework.id;

import java.util.concurrent.atomic.AtomicLong;

public class UniqueIdUtil {
	private static final AtomicLong SEQUENCE = new AtomicLong(System.currentTimeMillis() * 1000);

	/**
	 * A new id on every call; later ids sort after earlier ones.
	 */
	public static String getId() {
		return String.valueOf(SEQUENCE.incrementAndGet());
	}
}
