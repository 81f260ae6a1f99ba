/*
 * Spring repository for message receiver records. It adds to the generic MyBatis writes a
 * per-message deletion of receivers.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

import org.springframework.stereotype.Repository;

@Repository
public class MessageReceiverDaoImpl extends MyBatisDaoImpl<String,MessageReceiverPo> implements MessageReceiverDao{
	
	@Override
    public String getNamespace(){
        return MessageReceiverPo.class.getName();
    }

	@Override
	public void removeByMsgId(String[] ids) {
		// Each id triggers a separate removeByMsgId delete. A null array throws
		// NullPointerException in the loop, and an empty one does nothing.
		for (String msgId : ids) {
			deleteByKey("removeByMsgId", msgId);
		}
	}
}
