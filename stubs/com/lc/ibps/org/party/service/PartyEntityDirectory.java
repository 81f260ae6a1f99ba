/* Stand-in for the platform's org service (both IPartyEntityService interfaces); not this module's code. */
package com.lc.ibps.org.party.service;

import com.lc.ibps.api.base.model.PartyEntity;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * An in-memory directory of parties and memberships that its caller registers.
 */
@Service
public class PartyEntityDirectory implements com.lc.ibps.api.org.service.IPartyEntityService, com.lc.ibps.org.api.IPartyEntityService {
	private final Map<String, PartyEntityPo> parties = new ConcurrentHashMap<String, PartyEntityPo>();
	private final Map<String, Set<String>> memberships = new ConcurrentHashMap<String, Set<String>>();

	public void addParty(PartyEntityPo party) {
		parties.put(party.getId(), party);
	}

	public void addMember(String partyId, String userId) {
		memberships.computeIfAbsent(userId, key -> ConcurrentHashMap.newKeySet()).add(partyId);
	}

	@Override
	public List<PartyEntity> findByUserIdPartyType(String userId, String partyType) {
		List<PartyEntity> list = new ArrayList<PartyEntity>();
		for (String partyId : memberships.getOrDefault(userId, Set.of())) {
			PartyEntityPo party = parties.get(partyId);
			if (party != null && party.getPartyType().equals(partyType)) {
				list.add(party);
			}
		}
		return list;
	}

	@Override
	public APIResult<PartyEntityPo> getByIdPartyType(String id, String partyType) {
		if (StringUtil.isBlank(id)) {
			return new APIResult<PartyEntityPo>(false, null, "id is required");
		}
		PartyEntityPo party = parties.get(id);
		return new APIResult<PartyEntityPo>(true, party != null && party.getPartyType().equals(partyType) ? party : null, null);
	}
}
