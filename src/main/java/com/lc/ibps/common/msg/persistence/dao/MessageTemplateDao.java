package com.lc.ibps.common.msg.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

/**
 * <pre> 
 * 描述：MessageTemplate 操作类接口
 * 
 * </pre>
 */
public interface MessageTemplateDao extends IDao<String,MessageTemplatePo> {

	/**
	 * 取消同一类型的其他默认模板
	 * @param typeKey
	 */
	void cancelOtherDefault(String typeKey);

}
