/*
 * Declares the repository for message reply records: the inherited base operations plus
 * findByMsgId, which lists the replies of one message.
 */
package com.lc.ibps.common.msg.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.msg.domain.MessageReply;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import java.util.List;

/**
 * <pre>
 * 描述：t_message_reply 表数据服务接口
 * </pre>
 */
public interface MessageReplyRepository extends IRepository<String, MessageReplyPo, MessageReply> {

    List<MessageReplyPo> findByMsgId(String id);
}
