/* Stand-in for the platform's org service client IPartyEntityService; not this module's code. */
package com.lc.ibps.org.api;

import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;

public interface IPartyEntityService {
	/**
	 * The party with that id and type, or no data when there is none.
	 */
	APIResult<PartyEntityPo> getByIdPartyType(String id, String partyType);
}
