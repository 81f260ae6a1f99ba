/*
 * Looks up message templates through the repository and renders their subject, plain-text and HTML
 * parts with a FreeMarker engine against a variable map. The three parse methods share one
 * pattern. Any rendering failure is logged only at debug level and an empty string is returned, so
 * a caller cannot tell a failed render from an empty template.
 */
package com.lc.ibps.common.msg.service.impl;

import com.lc.ibps.api.common.template.model.TemplateVo;
import com.lc.ibps.api.common.template.service.TemplateService;
import com.lc.ibps.base.core.engine.freemarker.FreemarkerEngine;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.MessageTemplateRepository;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class TemplateServiceImpl implements TemplateService {
	private Logger logger = LoggerFactory.getLogger(getClass());
	@Resource
	private FreemarkerEngine freemarkerEngine;
	@Resource
	private MessageTemplateRepository messageTemplateRepository;

	public TemplateVo getTemplate(String templateKey) {
		// Returns whatever the repository yields for the key, with no check for a missing
		// template.
		return messageTemplateRepository.getByKey(templateKey);
	}

	public TemplateVo getDefaultTemplate(String typeKey) {
		// A missing default for the type key raises a RuntimeException that names the key.
		MessageTemplatePo msgTemplate = messageTemplateRepository.getDefault(typeKey);
		if (msgTemplate == null) {
			throw new RuntimeException("There is not a default MessageTemplate in table."
					+ "typekey:" + typeKey);
		}
		return msgTemplate;
	}

	public String parseSubject(TemplateVo templateVo, Map<String, Object> vars) {
		String subject = "";
		try {
			// A null templateVo also fails inside this try block, so it too gives an empty
			// subject.
			subject = freemarkerEngine.parseByStringTemplate(templateVo.getSubject(), vars);
		} catch (Exception e) {
			logger.debug(e.getMessage());
		}
		return subject;
	}

	public String parsePlainContent(TemplateVo templateVo, Map<String, Object> vars) {
		String content = "";
		try {
			content = freemarkerEngine.parseByStringTemplate(templateVo.getPlain(), vars);
		} catch (Exception e) {
			logger.debug(e.getMessage());
		}
		return content;
	}

	public String parseHtmlContent(TemplateVo templateVo, Map<String, Object> vars) {
		String content = "";
		try {
			content = freemarkerEngine.parseByStringTemplate(templateVo.getHtml(), vars);
		} catch (Exception e) {
			logger.debug(e.getMessage());
		}
		return content;
	}
}
