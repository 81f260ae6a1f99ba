/*
 * Spring repository that gives message receivers only the inherited MyBatis query methods, with
 * the entity's fully qualified class name as the namespace.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;

import org.springframework.stereotype.Repository;

@Repository
public class MessageReceiverQueryDaoImpl extends MyBatisQueryDaoImpl<String,MessageReceiverPo> implements MessageReceiverQueryDao{
	
	@Override
    public String getNamespace(){
        return MessageReceiverPo.class.getName();
    }

}
