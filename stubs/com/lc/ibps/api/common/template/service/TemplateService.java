/* Stand-in for the platform's TemplateService; not this module's code. */
package com.lc.ibps.api.common.template.service;

import com.lc.ibps.api.common.template.model.TemplateVo;

import java.util.Map;

/**
 * Looks message templates up and renders their texts.
 */
public interface TemplateService {
	TemplateVo getTemplate(String templateKey);

	TemplateVo getDefaultTemplate(String typeKey);

	String parseSubject(TemplateVo templateVo, Map<String, Object> vars);

	String parsePlainContent(TemplateVo templateVo, Map<String, Object> vars);

	String parseHtmlContent(TemplateVo templateVo, Map<String, Object> vars);
}
