/*
 * Spring repository that reads message read records, including the record for one message and one
 * receiver, from the entity's namespace.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.msg.persistence.dao.MessageReadQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

import org.springframework.stereotype.Repository;

@Repository
public class MessageReadQueryDaoImpl extends MyBatisQueryDaoImpl<String,MessageReadPo> implements MessageReadQueryDao{

	@Override
    public String getNamespace(){
        return MessageReadPo.class.getName();
    }
	
	@Override
	public MessageReadPo getByUserId(String msgId, String receiverId) {
		// Fetches a single record through the getByUserId statement, passing both msgId and
		// receiverId under those names.
		return getByKey("getByUserId", b().a("msgId", msgId).a("receiverId", receiverId).p());
	}

}
