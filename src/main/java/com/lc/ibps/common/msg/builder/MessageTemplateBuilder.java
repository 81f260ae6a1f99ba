/*
 * Fills in the creator and updater display names on message templates. Each stored user id is
 * looked up as an employee party through the party entity service, taken from the application
 * context. The list overload hands each element to the single-item build. A failed lookup aborts
 * with a BaseException carrying the service's cause. A successful lookup that returns no data
 * leaves the name unset.
 */
package com.lc.ibps.common.msg.builder;

import com.lc.ibps.api.org.constant.PartyType;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.org.api.IPartyEntityService;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;

import java.util.List;

/**
 * 返回对象的构建类。
 */
public class MessageTemplateBuilder {
	/**
	 * 初始化结果
	 * 
	 * @param list
	 */
	public static void build(List<MessageTemplatePo> list) {
		if (null == list)
			return;
		for (MessageTemplatePo  vo : list) {
			build(vo);
		}
	}

	/**
	 * 设置创建人、更新人名称
	 * 
	 * @param vo
	 */
	public static void build(MessageTemplatePo  vo) {
		if (null == vo)
			return;
		
		// 初始化 创建人、更新人
		IPartyEntityService service = AppUtil.getBean(IPartyEntityService.class);
		APIResult<PartyEntityPo> result = service.getByIdPartyType(vo.getCreateBy(),PartyType.EMPLOYEE.getValue());
		// Success with empty data falls through both branches, so the creator stays unset without
		// an error.
		if (result.isSuccess() && BeanUtils.isNotEmpty(result.getData())) {
			vo.setCreator(result.getData().getName());
		} else if (result.isFailed()) {
			throw new BaseException(result.getCause());
		}
		
		// The updater is looked up only when an updater id is present, so a template that was
		// never updated costs one service call.
		if(StringUtil.isNotBlank(vo.getUpdateBy())){
			result = service.getByIdPartyType(vo.getUpdateBy(),PartyType.EMPLOYEE.getValue());
			if (result.isSuccess() && BeanUtils.isNotEmpty(result.getData())) {
				vo.setUpdator(result.getData().getName());
			} else if (result.isFailed()) {
				throw new BaseException(result.getCause());
			}
		}
	}
}
