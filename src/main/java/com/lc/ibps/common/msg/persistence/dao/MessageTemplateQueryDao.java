/*
 * Declares template lookups: the default template of a type key, a template by its key, templates
 * that match type, name and default flag other than a given id, and the default templates among a
 * set of ids.
 */
package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

import java.util.List;

/**
 * <pre> 
 * 描述：MessageTemplate 查询操作类接口
 * 
 * </pre>
 */
public interface MessageTemplateQueryDao extends IQueryDao<String,MessageTemplatePo> {
	
	MessageTemplatePo getDefault(String typeKey);
	
	@Override
	MessageTemplatePo getByKey(String key);
	
	List<MessageTemplatePo> findTemByParamsOutOfMyself(String typeKey,String name,String id,String isDefault);
	List<MessageTemplatePo> findDefaultByIds(String[] ids);
}
