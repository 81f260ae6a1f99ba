/*
 * Holds one message template: a business key, a type key that groups templates, a Y/N default
 * flag, and the subject, plain and html texts. TemplateService reads those texts through the
 * TemplateVo getters and renders them with variables. createBy and updateBy hold party ids;
 * creator and updator are display names that MessageTemplateBuilder fills from those ids. It is
 * Serializable so that copies can be cached.
 */
package com.lc.ibps.common.msg.persistence.entity;

import com.lc.ibps.api.common.template.model.TemplateVo;

import java.io.Serializable;

/**
 * <pre> 
 * 描述：t_message_template 实体对象，缓存于 ibps.sys；创建人、更新人名称不保存
 * </pre>
 */
public class MessageTemplatePo implements TemplateVo, Serializable {
	/**
	 * A fixed value keeps serialized copies readable for as long as the field set stays the same.
	 */
	private static final long serialVersionUID = 1L;

	protected String id;
	protected String name;
	/**
	 * Unique within a type key: MessageTemplateTest has the same key accepted under another type
	 * but refused under its own.
	 */
	protected String key;
	/**
	 * Within one type, saving a new default through the service moves the flag from the old
	 * default, and removing the flag from the only default is refused.
	 */
	protected String typeKey;
	/** 是否默认：Y 或 N */
	protected String isDefault;
	protected String subject;
	protected String plain;
	protected String html;
	protected String createBy;
	protected String updateBy;
	/**
	 * Filled by MessageTemplateBuilder from the party found for createBy; it stays null when no
	 * party matches the id.
	 */
	protected String creator;
	protected String updator;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getTypeKey() {
		return typeKey;
	}

	public void setTypeKey(String typeKey) {
		this.typeKey = typeKey;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	@Override
	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	@Override
	public String getPlain() {
		return plain;
	}

	public void setPlain(String plain) {
		this.plain = plain;
	}

	@Override
	public String getHtml() {
		return html;
	}

	public void setHtml(String html) {
		this.html = html;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getUpdator() {
		return updator;
	}

	public void setUpdator(String updator) {
		this.updator = updator;
	}
}
