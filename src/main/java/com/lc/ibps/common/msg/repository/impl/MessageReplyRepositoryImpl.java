/*
 * Repository for replies to messages. Besides the record class, DAO and factory methods the base
 * repository needs, it answers findByMsgId by passing the message id straight to the reply query
 * DAO.
 */
package com.lc.ibps.common.msg.repository.impl;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.msg.domain.MessageReply;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;
import com.lc.ibps.common.msg.repository.MessageReplyRepository;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 描述：t_message_reply 表数据服务类
 * </pre>
 */
@Repository
public class MessageReplyRepositoryImpl extends AbstractRepository<String, MessageReplyPo, MessageReply> implements MessageReplyRepository {
    /**
     * Returned by getQueryDao and also called directly by findByMsgId.
     */
    @Resource
    private MessageReplyQueryDao messageReplyQueryDao;

    @Override
    protected Class<MessageReplyPo> getPoClass() {
        return MessageReplyPo.class;
    }

    /**
     * New MessageReply around an empty reply record.
     */
    @Override
    public MessageReply newInstance() {
        MessageReplyPo messageReplyPo = new MessageReplyPo();
        MessageReply messageReply = new MessageReply();
        messageReply.setData(messageReplyPo);
        return messageReply;
    }

    /**
     * New MessageReply around the given reply record.
     */
    public MessageReply newInstance(MessageReplyPo po) {
        MessageReply messageReply = new MessageReply();
        messageReply.setData(po);
        return messageReply;
    }

    @Override
    protected IQueryDao<String, MessageReplyPo> getQueryDao() {
        return messageReplyQueryDao;
    }


    /**
     * No filtering or wrapping happens here; the list is whatever the DAO returns for this id.
     */
    @Override
    public List<MessageReplyPo> findByMsgId(String id) {
        return messageReplyQueryDao.findByMsgId(id);
    }
}
