/* Stand-in for the platform's TemplateVo; not this module's code. */
package com.lc.ibps.api.common.template.model;

/**
 * The texts of a message template.
 */
public interface TemplateVo {
	String getSubject();

	String getPlain();

	String getHtml();
}
