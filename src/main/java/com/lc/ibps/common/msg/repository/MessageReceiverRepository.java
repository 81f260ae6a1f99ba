package com.lc.ibps.common.msg.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.msg.domain.MessageReceiver;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

/**
 * <pre>
 * 描述：t_message_receiver 表数据服务接口
 * </pre>
 */
public interface MessageReceiverRepository extends IRepository<String, MessageReceiverPo, MessageReceiver> {

}
