/*
 * Domain service over message reply rows. Its one added operation removes all replies of the given
 * message ids. Both DAOs are looked up lazily from the application context and serve the inherited
 * AbstractDomain operations. New replies are inserted by InnerMessage.reply through the reply DAO
 * directly, not through this class.
 */
package com.lc.ibps.common.msg.domain;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class MessageReply extends AbstractDomain<String,MessageReplyPo>{
	private MessageReplyDao messageReplyDao;
	private MessageReplyQueryDao messageReplyQueryDao;
	
	private MessageReplyDao messageReplyDao(){
		if(messageReplyDao==null){
			messageReplyDao=AppUtil.getBean(MessageReplyDao.class);
		}
		return messageReplyDao;
	}
	
	private MessageReplyQueryDao messageReplyQueryDao(){
		if(messageReplyQueryDao==null){
			messageReplyQueryDao=AppUtil.getBean(MessageReplyQueryDao.class);
		}
		return messageReplyQueryDao;
	}

	@Override
	protected void init() {
		
	}

	@Override
	protected IDao<String, MessageReplyPo> getInternalDao() {
		return messageReplyDao();
	}

	@Override
	protected IQueryDao<String, MessageReplyPo> getInternalQueryDao() {
		return messageReplyQueryDao();
	}
	
	
	/**
	 * 根据消息id进行删除
	 * @param ids
	 */
	public void removeByMsgId(String[] ids) {
		// Called from InnerMessage.removeByIds, after the message rows are deleted.
		messageReplyDao().removeByMsgId(ids);
	}
	
}
