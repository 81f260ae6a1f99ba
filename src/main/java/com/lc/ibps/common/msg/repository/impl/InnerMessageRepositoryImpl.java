/*
 * Repository for inbox messages that widens a user's message queries to the organizations the user
 * belongs to. Both query methods look up the user's ORG party entities through the party service,
 * join their ids into a comma-separated groupId parameter and hand the filter or map to the query
 * DAO. getCountMsgByUserId reuses queryMsgByUserId with an unread flag and counts the result, and
 * getInternal hands records to MessageBuilder.build.
 */
package com.lc.ibps.common.msg.repository.impl;

import com.lc.ibps.api.base.model.PartyEntity;
import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.org.constant.PartyType;
import com.lc.ibps.api.org.service.IPartyEntityService;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.msg.builder.MessageBuilder;
import com.lc.ibps.common.msg.domain.InnerMessage;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageQueryDao;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.repository.InnerMessageRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 描述：t_message_inbox 表数据服务类
 * </pre>
 *
 */
@Repository
public class InnerMessageRepositoryImpl extends AbstractRepository<String, InnerMessagePo, InnerMessage> implements InnerMessageRepository {
	@Resource
	private InnerMessageQueryDao innerMessageQueryDao;

	/**
	 * Resolves which organizations a user belongs to, the source of the groupId parameter.
	 */
	@Resource
	private IPartyEntityService partyEntityService;

	@Override
	protected Class<InnerMessagePo> getPoClass() {
		return InnerMessagePo.class;
	}

	@Override
	public InnerMessage newInstance() {
		InnerMessagePo innerMessagePo = new InnerMessagePo();
		InnerMessage innerMessage = new InnerMessage();
		innerMessage.setData(innerMessagePo);
		return innerMessage;
	}

	/**
	 * Wraps the given record in a domain object; the no-argument form wraps a new empty one.
	 */
	public InnerMessage newInstance(InnerMessagePo po) {
		InnerMessage innerMessage = new InnerMessage();
		innerMessage.setData(po);
		return innerMessage;
	}

	@Override
	protected IQueryDao<String, InnerMessagePo> getQueryDao() {
		return innerMessageQueryDao;
	}

	@Override
	public void getInternal(InnerMessagePo po) {
		MessageBuilder.build(po);
	}

	@Override
	public List<InnerMessagePo> queryReceiveMsgByUserId(QueryFilter queryFilter) {
		// The user is taken from the filter's receiverId parameter, so the caller must set it
		// before calling.
		String userId = (String) queryFilter.getParams().get("receiverId");
		List<PartyEntity> entities = partyEntityService.findByUserIdPartyType(userId, PartyType.ORG.getValue());
		StringBuilder groupId = new StringBuilder();
		if (BeanUtils.isNotEmpty(entities)) {
			for (PartyEntity entity : entities) {
				if (BeanUtils.isEmpty(entity)) {
					continue;
				}
				groupId.append(entity.getId()).append(",");
			}
			// Drops the trailing comma: ids a and b give "a,b". If every entity was empty nothing
			// was appended, and an empty groupId is still added.
			if (groupId.length() > 0) {
				groupId.setLength(groupId.length() - 1);
			}
			queryFilter.addParamsFilter("groupId", groupId.toString());
		}
		return innerMessageQueryDao.queryReceiveMsgByUserId(queryFilter);
	}

	@Override
	public List<InnerMessagePo> queryMsgByUserId(String userId, Map<String, Object> params, Page page) {
		// Writes receiverId into the caller's map, so the map is changed by this call.
		params.put("receiverId", userId);
		List<PartyEntity> list = partyEntityService.findByUserIdPartyType(userId, PartyType.ORG.getValue());
		StringBuilder groupId = new StringBuilder();
		if (BeanUtils.isNotEmpty(list)) {
			for (PartyEntity entity : list) {
				if (BeanUtils.isEmpty(entity)) {
					continue;
				}
				groupId.append(entity.getId()).append(",");
			}
			if (groupId.length() > 0) {
				groupId.setLength(groupId.length() - 1);
			}
			// groupId is set only when the user has organizations; otherwise the key is left out
			// of params.
			params.put("groupId", groupId.toString());
		}
		return innerMessageQueryDao.queryReceiveMsgByUserId(params, page);
	}

	@Override
	public int getCountMsgByUserId(String userId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("receiverId", userId);
		params.put("isRead", InnerMessagePo.IS_NOT_READ);
		// The count is the size of the list returned for a null page.
		return queryMsgByUserId(userId, params, null).size();
	}

	@Override
	public List<InnerMessagePo> queryMsg(QueryFilter queryFilter) {
		return innerMessageQueryDao.queryMsg(queryFilter);
	}

}
