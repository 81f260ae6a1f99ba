/* Stand-in for the platform's J2CacheUtil; not this module's code. */
package com.lc.ibps.base.framework.utils;

import net.oschina.j2cache.CacheChannel;
import net.oschina.j2cache.J2Cache;

public class J2CacheUtil {
	/**
	 * The channel configured by j2cache.properties on the classpath.
	 */
	public static CacheChannel getChannel() {
		return J2Cache.getChannel();
	}
}
