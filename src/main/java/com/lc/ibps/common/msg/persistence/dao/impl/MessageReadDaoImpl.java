/*
 * Spring repository for message read records. It adds to the generic MyBatis writes a deletion of
 * read records by message id.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.msg.persistence.dao.MessageReadDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReadPo;

import org.springframework.stereotype.Repository;

@Repository
public class MessageReadDaoImpl extends MyBatisDaoImpl<String,MessageReadPo> implements MessageReadDao{
	
	@Override
    public String getNamespace(){
        return MessageReadPo.class.getName();
    }

	@Override
	public void removeByMsgId(String[] ids) {
		// Each id gets its own delete: {"m1","m2"} runs removeByMsgId twice, and an empty array
		// deletes nothing.
		for (String msgId : ids) {
			deleteByKey("removeByMsgId", msgId);
		}
	}
}
