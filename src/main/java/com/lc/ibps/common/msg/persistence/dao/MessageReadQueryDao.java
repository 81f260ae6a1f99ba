/*
 * Adds a lookup of the single read record that matches one message id and one receiver id.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

/**
 * <pre> 
 * 描述：MessageRead 查询操作类接口
 * 
 * </pre>
 */
public interface MessageReadQueryDao extends IQueryDao<String, MessageReadPo> {
	
	MessageReadPo getByUserId(String msgId,String receiverId);
}
