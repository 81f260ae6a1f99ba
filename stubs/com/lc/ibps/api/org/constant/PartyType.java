/* Stand-in for the platform's PartyType; not this module's code. */
package com.lc.ibps.api.org.constant;

public enum PartyType {
	EMPLOYEE("employee"),
	ORG("org");

	private final String value;

	PartyType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
