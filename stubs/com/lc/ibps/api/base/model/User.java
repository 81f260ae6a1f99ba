/* Stand-in for the platform's User; not this module's code. */
package com.lc.ibps.api.base.model;

/**
 * The user who acts.
 */
public class User {
	private final String userId;
	private final String fullname;

	public User(String userId, String fullname) {
		this.userId = userId;
		this.fullname = fullname;
	}

	public String getUserId() {
		return userId;
	}

	public String getFullname() {
		return fullname;
	}
}
