package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

/**
 * <pre> 
 * 描述：MessageReceiver 查询操作类接口
 * 
 * </pre>
 */
public interface MessageReceiverQueryDao extends IQueryDao<String, MessageReceiverPo> {
	
}
