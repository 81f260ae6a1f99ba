/*
 * Declares saving a message template and returning a result message string.
 */
package com.lc.ibps.common.msg.service;

import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

public interface MessageTemplateService {

	/**
	 * 保存消息模板
	 */
	public String save(MessageTemplatePo messageTemplatePo);
}
