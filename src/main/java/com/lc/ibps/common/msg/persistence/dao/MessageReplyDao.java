/*
 * Extends the inherited write operations with removal of the replies that belong to given message
 * ids.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

/**
 * <pre> 
 * 描述：MessageReply 操作类接口
 * 
 * </pre>
 */
public interface MessageReplyDao extends IDao<String,MessageReplyPo> {
	
	
	void removeByMsgId(String[] ids);
}
