package com.lc.ibps.common.msg.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.msg.domain.MessageRead;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

/**
 * <pre>
 * 描述：t_message_read 表数据服务接口
 * </pre>
 */
public interface MessageReadRepository extends IRepository<String, MessageReadPo, MessageRead> {

}
