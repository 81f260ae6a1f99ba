/*
 * Spring repository for message replies. It adds to the generic MyBatis writes the removal of all
 * replies of given messages.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import org.springframework.stereotype.Repository;

@Repository
public class MessageReplyDaoImpl extends MyBatisDaoImpl<String,MessageReplyPo> implements MessageReplyDao{

	@Override
    public String getNamespace(){
        return MessageReplyPo.class.getName();
    }

	@Override
	public void removeByMsgId(String[] ids) {
		// Each message id runs the removeByMsgId statement once. An empty array deletes nothing,
		// and a null array throws NullPointerException.
		for (String msgId : ids) {
			deleteByKey("removeByMsgId", msgId);
		}
	}
}
