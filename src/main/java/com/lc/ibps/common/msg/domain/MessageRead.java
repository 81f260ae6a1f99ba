/*
 * Records which user has read which message and deletes read rows by message id. The query DAO
 * answers the existing-read check and the write DAO inserts and deletes. Both are fetched lazily
 * from the application context on first use.
 */
package com.lc.ibps.common.msg.domain;

import com.lc.ibps.api.base.model.User;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.id.UniqueIdUtil;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReadDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReadQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MessageRead extends AbstractDomain<String,MessageReadPo>{
	
	private MessageReadDao messageReadDao;
	private MessageReadQueryDao messageReadQueryDao;

	private MessageReadDao messageReadDao(){
		if(messageReadDao==null){
			messageReadDao=AppUtil.getBean(MessageReadDao.class);
		}
		return messageReadDao;
	}
	
	private MessageReadQueryDao messageReadQueryDao(){
		if(messageReadQueryDao==null){
			messageReadQueryDao=AppUtil.getBean(MessageReadQueryDao.class);
		}
		return messageReadQueryDao;
	}

	@Override
	protected void init() {
		
	}

	@Override
	protected IDao<String, MessageReadPo> getInternalDao() {
		return messageReadDao();
	}

	@Override
	protected IQueryDao<String, MessageReadPo> getInternalQueryDao() {
		return messageReadQueryDao();
	}
	
	public void addMessageRead(String msgId, User user) {
		// An existing read row for this message and user stops the insert, so marking twice keeps
		// one row with the first read time. The user must be non-null, since its id and full name
		// are copied onto the row.
		MessageReadPo msgRead = messageReadQueryDao().getByUserId(msgId,user.getUserId());
		if(msgRead==null){
			MessageReadPo messageRead = new MessageReadPo();
			messageRead.setId(UniqueIdUtil.getId());
			messageRead.setMsgId(msgId);
			messageRead.setReceiverId(user.getUserId());
			messageRead.setReceiver(user.getFullname());
			messageRead.setReceiverTime(new Date());
			
			messageReadDao().create(messageRead);
		}
	}
	
	/**
	 * 根据消息id进行删除
	 * @param ids
	 */
	public void removeByMsgId(String[] ids) {
		// Deletes every read row of the given messages; InnerMessage.removeByIds calls this after
		// deleting the messages themselves.
		messageReadDao().removeByMsgId(ids);
	}
}
