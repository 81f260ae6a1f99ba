/*
 * Validates a message template, then creates it when it has no id or updates it otherwise. A name
 * clash within the same type key aborts the save with a BaseException before anything is written.
 * One default per type is kept here. Marking a template as default first clears the other defaults
 * through the domain object. Clearing the default flag on an existing template is refused when no
 * other default of that type remains.
 */
package com.lc.ibps.common.msg.service.impl;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.common.msg.domain.MessageTemplate;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.MessageTemplateRepository;
import com.lc.ibps.common.msg.service.MessageTemplateService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class MessageTemplateServiceImpl implements MessageTemplateService{

	@Resource
	private MessageTemplateRepository messageTemplateRepository;
	@Resource
	private MessageTemplate messageTemplate;

	@Override
	public String save(MessageTemplatePo messageTemplatePo) {
		String resultMsg=null;
		//同分类下是否存在相同名字模版
		List<MessageTemplatePo> theSameTemName=messageTemplateRepository.findTemByParamsOutOfMyself(messageTemplatePo.getTypeKey(), messageTemplatePo.getName(), messageTemplatePo.getId(), null);
		if(BeanUtils.isNotEmpty(theSameTemName)){
			throw new BaseException("同一类型已存在相同名字模板");
		}
		//新增或者编辑
		if(StringUtil.isEmpty(messageTemplatePo.getId())){
			//没设为默认，则直接新增
			if("Y".equals(messageTemplatePo.getIsDefault())){
				//设为默认，则需要将其他默认模板取消默认
				messageTemplate.cancelOtherDefault(messageTemplatePo,messageTemplatePo.getTypeKey());
			}
			messageTemplate.create(messageTemplatePo);
			resultMsg="消息模板添加成功";
		}else{
			//编辑的模版如果作为默认，则需要将其他默认模板取消默认
			if("Y".equals(messageTemplatePo.getIsDefault())){
				messageTemplate.cancelOtherDefault(messageTemplatePo,messageTemplatePo.getTypeKey());
			}else{
				// Finds the other default templates of this type, excluding this one, to decide
				// whether removing the default flag is allowed.
				List<MessageTemplatePo> temList=messageTemplateRepository.findTemByParamsOutOfMyself(messageTemplatePo.getTypeKey(), null, messageTemplatePo.getId(),"Y");
				//取消默认时，该分类下再不存在其他默认模板，提示设置为默认
				if(BeanUtils.isEmpty(temList)){
					throw new BaseException("同一类型消息模板，必须存在一条默认模板");
				}
			}
			messageTemplate.update(messageTemplatePo);
			resultMsg="消息模板编辑成功";
		}
		return resultMsg;
	}
	
}
