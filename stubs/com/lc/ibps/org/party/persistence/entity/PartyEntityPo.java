/* Stand-in for the platform's PartyEntityPo; not this module's code. */
package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.api.base.model.PartyEntity;

public class PartyEntityPo implements PartyEntity {
	private final String id;
	private final String name;
	private final String partyType;

	public PartyEntityPo(String id, String name, String partyType) {
		this.id = id;
		this.name = name;
		this.partyType = partyType;
	}

	@Override
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPartyType() {
		return partyType;
	}
}
