package com.lc.ibps.common.msg.repository;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.msg.domain.InnerMessage;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 描述：t_message_inbox 表数据服务接口
 * </pre>
 *
 */
public interface InnerMessageRepository extends IRepository<String, InnerMessagePo, InnerMessage> {

	/**
	 * 
	 * 根据用户接收的消息
	 * 
	 * @param queryFilter
	 * @return
	 */
	List<InnerMessagePo> queryReceiveMsgByUserId(QueryFilter queryFilter);

	/**
	 * 查询接收的消息
	 * 
	 * @param userId
	 * @param params
	 * @param page
	 * @return
	 */
	List<InnerMessagePo> queryMsgByUserId(String userId, Map<String, Object> params, Page page);

	/**
	 * 查询未读的消息个数
	 * 
	 * @param userId
	 * @return
	 */
	int getCountMsgByUserId(String userId);

	/**
	 * 查询消息
	 * 
	 * @param queryFilter
	 * @return
	 */
	List<InnerMessagePo> queryMsg(QueryFilter queryFilter);

}
