/*
 * Repository for message read records, supplying the base repository with its record class, its
 * query DAO and factories that wrap records in MessageRead domain objects.
 */
package com.lc.ibps.common.msg.repository.impl;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.msg.domain.MessageRead;
import com.lc.ibps.common.msg.persistence.dao.MessageReadQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;
import com.lc.ibps.common.msg.repository.MessageReadRepository;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 描述：t_message_read 表数据服务类
 * </pre>
 */
@Repository
public class MessageReadRepositoryImpl extends AbstractRepository<String, MessageReadPo, MessageRead> implements MessageReadRepository {
	@Resource
	private MessageReadQueryDao messageReadQueryDao;

	@Override
	protected Class<MessageReadPo> getPoClass() {
		return MessageReadPo.class;
	}

	/**
	 * Creates a domain object around a new, empty record.
	 */
	@Override
	public MessageRead newInstance() {
		MessageReadPo messageReadPo = new MessageReadPo();
		MessageRead messageRead = new MessageRead();
		messageRead.setData(messageReadPo);
		return messageRead;
	}

	/**
	 * Wraps the given record in a MessageRead domain object.
	 */
	public MessageRead newInstance(MessageReadPo po) {
		MessageRead messageRead = new MessageRead();
		messageRead.setData(po);
		return messageRead;
	}

	/**
	 * Supplies the read-record DAO to the base repository.
	 */
	@Override
	protected IQueryDao<String, MessageReadPo> getQueryDao() {
		return messageReadQueryDao;
	}
}
