/*
 * Declares inner message queries beyond the inherited ones: messages a user receives, looked up
 * either by query filter or by a parameter map with optional paging, plus a general message query.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import java.util.List;
import java.util.Map;

/**
 * <pre> 
 * 描述：InnerMessage 查询操作类接口
 * 
 * </pre>
 */
public interface InnerMessageQueryDao extends IQueryDao<String,InnerMessagePo> {
	
	/**
	 * 查找发送消息 用户接收
	 * @param queryFilter
	 * @return
	 */
	List<InnerMessagePo> queryReceiveMsgByUserId(QueryFilter queryFilter);
	
	List<InnerMessagePo> queryReceiveMsgByUserId(Map<String,Object> params,Page page);
	
	List<InnerMessagePo> queryMsg(QueryFilter queryFilter);
	
	
}
