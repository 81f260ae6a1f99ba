/*
 * Adds to the inherited write operations a removal of read records for given message ids.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

/**
 * <pre> 
 * 描述：MessageRead 操作类接口
 * 
 * </pre>
 */
public interface MessageReadDao extends IDao<String,MessageReadPo> {
	
	void removeByMsgId(String[] ids);
}
