/* Stand-in for the platform's SysExecutor; not this module's code. */
package com.lc.ibps.api.common.msg.model;

/**
 * A receiver of a message: its id and name.
 */
public class SysExecutor {
	private final String id;
	private final String name;

	public SysExecutor(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
