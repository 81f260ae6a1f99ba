/*
 * Replaces the owner name of system-type inner messages (type "system", in any case) with the
 * localized "system.owner" text. The list form applies this to each element, and other message
 * types are left unchanged.
 */
package com.lc.ibps.common.msg.builder;

import com.lc.ibps.base.core.util.I18nUtil;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import java.util.List;

public class MessageBuilder {
	/**
	 * 初始化结果
	 * 
	 * @param list
	 */
	public static void build(List<InnerMessagePo> list) {
		// A null list or a null element is ignored rather than rejected.
		if (null == list)
			return;
		for (InnerMessagePo  vo : list) {
			build(vo);
		}
	}

	/**
	 * 系统消息设置发送人名称
	 * 
	 * @param vo
	 */
	public static void build(InnerMessagePo  vo) {
		if (null == vo)
			return;
		String messageType = vo.getMessageType();

		if ("system".equalsIgnoreCase(messageType)) {
			vo.setOwnerName(I18nUtil.getMessage("system.owner"));
		}
	}
}
