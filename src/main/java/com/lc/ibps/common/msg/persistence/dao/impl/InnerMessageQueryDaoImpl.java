/*
 * Runs the inner message queries against mapped statements in the entity's namespace. Before each
 * query it adds fixed parameters, including the localized system owner text, so the statements get
 * them whatever the caller supplied.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.I18nUtil;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageQueryDao;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class InnerMessageQueryDaoImpl extends MyBatisQueryDaoImpl<String,InnerMessagePo> implements InnerMessageQueryDao{
	@Override
    public String getNamespace(){
        return InnerMessagePo.class.getName();
    }
	/**
	 * 查找发送消息 用户接收
	 * @param params
	 * @param page
	 * @return
	 */
	@Override
	public List<InnerMessagePo> queryReceiveMsgByUserId(Map<String, Object> params,Page page) {
		// This writes into the caller's map, so params must be non-null and modifiable. Any
		// existing userType, orgType or systemOwner entries are overwritten.
		params.put("userType","employee");
		params.put("orgType","org");
		params.put("systemOwner",  I18nUtil.getMessage("system.owner"));
		// With a null page the same statement runs unpaged and returns every match.
		if(page!=null){
			return findByKey("queryReceiveMsgByUserId", params,page);
		}
		return findByKey("queryReceiveMsgByUserId", params);
	}
	@Override
	public List<InnerMessagePo> queryReceiveMsgByUserId(QueryFilter queryFilter) {
		// These are the same three fixed values as the map variant, added to the filter's
		// parameters instead.
		queryFilter.addParamsFilter("userType","employee");
		queryFilter.addParamsFilter("orgType","org");
		queryFilter.addParamsFilter("systemOwner",  I18nUtil.getMessage("system.owner"));
		return queryByQueryFilter("queryReceiveMsgByUserId", queryFilter);
	}
	@Override
	public List<InnerMessagePo> queryMsg(QueryFilter queryFilter) {
		// Unlike the receive queries, only the system owner parameter is added here.
		queryFilter.addParamsFilter("systemOwner",  I18nUtil.getMessage("system.owner"));
		return queryByQueryFilter("queryMsg", queryFilter);
	}
	
	
}
