/*
 * Domain service over message receiver rows. Its one added operation deletes the rows linked to
 * given message ids. Its DAOs are fetched lazily from the application context and back the
 * inherited AbstractDomain operations through getInternalDao and getInternalQueryDao. Receiver
 * rows are inserted by InnerMessage.send directly through the receiver DAO.
 */
package com.lc.ibps.common.msg.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class MessageReceiver extends AbstractDomain<String,MessageReceiverPo>{
	private MessageReceiverDao messageReceiverDao;
	private MessageReceiverQueryDao messageReceiverQueryDao;
	
	private MessageReceiverDao messageReceiverDao(){
		if(messageReceiverDao==null){
			messageReceiverDao=AppUtil.getBean(MessageReceiverDao.class);
		}
		return messageReceiverDao;
	}
	
	private MessageReceiverQueryDao messageReceiverQueryDao(){
		if(messageReceiverQueryDao==null){
			messageReceiverQueryDao=AppUtil.getBean(MessageReceiverQueryDao.class);
		}
		return messageReceiverQueryDao;
	}
	
	@Override
	protected void init() {
		
	}

	@Override
	protected IDao<String, MessageReceiverPo> getInternalDao() {
		return messageReceiverDao();
	}

	@Override
	protected IQueryDao<String, MessageReceiverPo> getInternalQueryDao() {
		return messageReceiverQueryDao();
	}

	/**
	 * 根据消息id进行删除
	 * 
	 * @param ids
	 */
	public void removeByMsgId(String[] ids) {
		// Matches rows by message id, not receiver id, so all employee and org recipients of each
		// message are removed.
		messageReceiverDao().removeByMsgId(ids);
	}
}
