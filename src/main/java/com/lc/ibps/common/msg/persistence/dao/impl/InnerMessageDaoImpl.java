/*
 * Spring repository that gives inner messages the generic MyBatis write operations, using the
 * entity's fully qualified class name as the namespace of its mapped statements.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageDao;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

import org.springframework.stereotype.Repository;

@Repository
public class InnerMessageDaoImpl extends MyBatisDaoImpl<String,InnerMessagePo>  implements InnerMessageDao{

	@Override
    public String getNamespace(){
        return InnerMessagePo.class.getName();
    }
}
