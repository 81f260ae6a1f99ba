/*
 * Lists the WeChat message types, each with a display text, a lowercase key used as the type name,
 * and an optional description.
 */
package com.lc.ibps.common.wechat.model;

import org.springframework.util.StringUtils;

public enum WechatMsgType {
	TEXT("文本消息","text"),
	IMAGE("图片消息","image"),
	VOICE("语音消息","voice"),
	VIDEO("视频消息","video"),
	FILE("文件消息","file"),
	TEXTCARD("文本卡片消息","textcard"),
	NEWS("图文消息","news","news类型的图文消息"),
	MPNEWS("图文消息","mpnews","mpnews类型的图文消息");
	
	private String text;
	private String key;
	private String description;
	
	/**
	 * Constants built with two arguments leave description null.
	 */
	WechatMsgType(String text,String key) {
		this.key = key;
		this.text = text;
	}
	WechatMsgType(String text,String key,String description) {
		this.text = text;
		this.key = key;
		this.description = description;
	}
	
	public String getText() {
		return text;
	}
	/**
	 * Setters change the shared enum constant, so the new value is seen by every user of that
	 * constant.
	 */
	public void setText(String text) {
		this.text = text;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Normalizes a requested type to a known key. Matching ignores case, so MPNEWS yields mpnews,
	 * while null, empty or unknown input falls back to text.
	 */
	public static String checkType(String type){
		if(StringUtils.isEmpty(type)){
			return WechatMsgType.TEXT.key;
		}
		for(WechatMsgType wechatMsgType : WechatMsgType.values()){
			if(type.equalsIgnoreCase(wechatMsgType.key)){
				return wechatMsgType.key;
			}
		}
		return WechatMsgType.TEXT.key;
	}
	
	public static void main(String[] args) {
		System.out.println(WechatMsgType.checkType("mpnews"));
	}
}
