/* Stand-in for the platform's PartyEntity; not this module's code. */
package com.lc.ibps.api.base.model;

/**
 * A party of the organisation: an employee, an org, ...
 */
public interface PartyEntity {
	String getId();
}
