/*
 * Adds a query that lists every reply stored for one message id, on top of the inherited query
 * methods.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import java.util.List;

/**
 * <pre> 
 * 描述：MessageReply 查询操作类接口
 * 
 * </pre>
 */
public interface MessageReplyQueryDao extends IQueryDao<String, MessageReplyPo> {
	
	
	List<MessageReplyPo> findByMsgId(String msgId);
	
}
