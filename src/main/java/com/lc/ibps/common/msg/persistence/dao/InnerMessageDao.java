package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

/**
 * <pre> 
 * 描述：InnerMessage 操作类
 * 
 * </pre>
 */
public interface InnerMessageDao extends IDao<String, InnerMessagePo> {
	
	
}
