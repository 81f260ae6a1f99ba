/*
 * Spring repository that reads message replies and lists the replies of a single message from the
 * entity's namespace.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MessageReplyQueryDaoImpl extends MyBatisQueryDaoImpl<String,MessageReplyPo> implements MessageReplyQueryDao{

	@Override
    public String getNamespace(){
        return MessageReplyPo.class.getName();
    }

	@Override
	public List<MessageReplyPo> findByMsgId(String msgId) {
		// The message id is passed directly as the statement's parameter. The result is a list, so
		// a message without replies yields no entries rather than a single null.
		return findByKey("findByMsgId", msgId);
	}
}
