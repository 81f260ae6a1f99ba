/*
 * Spring repository for message template lookups. Each method delegates to a mapped statement of
 * the same name in the entity's namespace, passing its arguments as named parameters or as a
 * single value.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MessageTemplateQueryDaoImpl extends MyBatisQueryDaoImpl<String,MessageTemplatePo> implements MessageTemplateQueryDao{

	@Override
    public String getNamespace(){
        return MessageTemplatePo.class.getName();
    }

	@Override
	public MessageTemplatePo getDefault(String typeKey) {
		// Passes the type key under the name typeKey and returns one template, the default for
		// that type.
		return getByKey("getDefault",b().a("typeKey", typeKey).p());
	}
	
	@Override
	public MessageTemplatePo getByKey(String key) {
		// Overrides the inherited single-argument getByKey so that it runs the statement named
		// getByKey with the key as its only parameter.
		return getByKey("getByKey",key);
	}

	@Override
	public List<MessageTemplatePo> findTemByParamsOutOfMyself(String typeKey,String name,String id,String isDefault) {
		// All four arguments go to the statement under their own names, so the statement can leave
		// out the template with the given id.
		return findByKey("findTemByParamsOutOfMyself", b().a("typeKey", typeKey).a("name", name).a("id", id).a("isDefault", isDefault).p());
	}

	@Override
	public List<MessageTemplatePo> findDefaultByIds(String[] ids) {
		// The whole id array is passed as one parameter named ids, and the statement runs once
		// rather than once per id.
		return findByKey("findDefaultByIds", b().a("ids", ids).p());
	}

	
}
