/*
 * Adds to the inherited write operations a removal of receiver records for each of several message
 * ids.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

/**
 * <pre> 
 * 描述：MessageReceiver 操作类接口
 * 
 * </pre>
 */
public interface MessageReceiverDao extends IDao<String,MessageReceiverPo> {
	
	void removeByMsgId(String[] ids);
}
