/* Stand-in for the platform's api IPartyEntityService; not this module's code. */
package com.lc.ibps.api.org.service;

import com.lc.ibps.api.base.model.PartyEntity;

import java.util.List;

public interface IPartyEntityService {
	/**
	 * The parties of the given type that the user belongs to.
	 */
	List<PartyEntity> findByUserIdPartyType(String userId, String partyType);
}
