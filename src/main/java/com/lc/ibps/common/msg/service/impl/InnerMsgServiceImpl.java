/*
 * Builds a private, non-replyable inner message from a subject, content, type, sender and receiver
 * list, and hands it to the injected InnerMessage domain object for sending. Receiver ids and
 * names are collected into two parallel lists and joined into single strings, so the nth id and
 * the nth name belong to the same executor. Any failure is caught and logged, and it is reported
 * through the result's status code and message instead of being thrown.
 */
package com.lc.ibps.common.msg.service.impl;

import com.lc.ibps.api.base.entity.BaseAPIResult;
import com.lc.ibps.api.base.model.User;
import com.lc.ibps.api.common.msg.model.SysExecutor;
import com.lc.ibps.api.common.msg.service.InnerMsgService;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringCollections;
import com.lc.ibps.common.msg.domain.InnerMessage;
import com.lc.ibps.common.msg.entity.InnerMessageVo;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <pre> 
 * 描述：站内信提供给业务模块发送消息服务实现类
 * </pre>
 */
@Transactional
public class InnerMsgServiceImpl implements InnerMsgService {
	private Logger logger = LoggerFactory.getLogger(getClass());
	@Resource
	private InnerMessage innerMessageDomain;
	
	@Override
	public BaseAPIResult sendMsg(String subject, String content, String messageType, User sender,	List<SysExecutor> receivers) {
		BaseAPIResult result=new BaseAPIResult();
		// 构建消息body
		InnerMessageVo vo = new InnerMessageVo();
		vo.setSubject(subject);
		vo.setContent(content);
		vo.setIsPublic(InnerMessageVo.IS_PUBLIC_NO);
		vo.setCanreply(InnerMessagePo.IS_REPLY_NO);
		vo.setMessageType(messageType);
		// With a null or empty receiver list, the receiver fields stay unset and the send is still
		// attempted.
		if(BeanUtils.isNotEmpty(receivers)){
			List<String> receiverIdList=new ArrayList<String>();
			List<String> receiveNameList=new ArrayList<String>();
			for(SysExecutor executor:receivers){
				receiverIdList.add(executor.getId());
				receiveNameList.add(executor.getName());
			}
			vo.setReceiverId(StringCollections.toString(receiverIdList));
			vo.setReceiver(StringCollections.toString(receiveNameList));
		}
		// 发送消息
		try{
			// Success sets code 10001. A failure yields code 10002 rather than an exception, so
			// callers must check the status code.
			innerMessageDomain.send(vo, sender);
			result.setStatusCode("10001");
			result.setMsg("发送成功!");
		}catch(Exception e){
			logger.warn(e.getMessage(), e);
			result.setStatusCode("10002");
			result.setMsg("发送失败!");
		}
		return result;
	}
}
