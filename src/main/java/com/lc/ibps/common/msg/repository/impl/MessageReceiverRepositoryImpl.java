/*
 * Repository for message receiver records; it adds no queries of its own and only gives the base
 * repository the record class, the receiver query DAO and two ways to build MessageReceiver domain
 * objects.
 */
package com.lc.ibps.common.msg.repository.impl;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.msg.domain.MessageReceiver;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;
import com.lc.ibps.common.msg.repository.MessageReceiverRepository;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 描述：t_message_receiver 表数据服务类
 * </pre>
 */
@Repository
public class MessageReceiverRepositoryImpl extends AbstractRepository<String, MessageReceiverPo, MessageReceiver> implements MessageReceiverRepository {
	/**
	 * Query DAO for receiver records, injected by the container and returned by getQueryDao.
	 */
	@Resource
	private MessageReceiverQueryDao messageReceiverQueryDao;

	@Override
	protected Class<MessageReceiverPo> getPoClass() {
		return MessageReceiverPo.class;
	}

	/**
	 * Builds a MessageReceiver around a freshly created empty record.
	 */
	@Override
	public MessageReceiver newInstance() {
		MessageReceiverPo messageReceiverPo = new MessageReceiverPo();
		MessageReceiver messageReceiver = new MessageReceiver();
		messageReceiver.setData(messageReceiverPo);
		return messageReceiver;
	}

	/**
	 * Builds a MessageReceiver around a record supplied by the caller.
	 */
	public MessageReceiver newInstance(MessageReceiverPo po) {
		MessageReceiver messageReceiver = new MessageReceiver();
		messageReceiver.setData(po);
		return messageReceiver;
	}

	@Override
	protected IQueryDao<String, MessageReceiverPo> getQueryDao() {
		return messageReceiverQueryDao;
	}
}
