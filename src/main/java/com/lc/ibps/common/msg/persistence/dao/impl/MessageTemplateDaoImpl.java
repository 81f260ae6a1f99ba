/*
 * Spring repository for message templates. It adds to the generic MyBatis writes an update that
 * clears the default flag of templates sharing a type key.
 */
package com.lc.ibps.common.msg.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MessageTemplateDaoImpl extends MyBatisDaoImpl<String,MessageTemplatePo> implements MessageTemplateDao{

	@Override
    public String getNamespace(){
        return MessageTemplatePo.class.getName();
    }

	@Override
	public void cancelOtherDefault(String typeKey) {
		// The type key is wrapped in a map under the name typeKey, so the cancelOtherDefault
		// statement can refer to it by that name; a null typeKey is stored as a null value.
		Map<String,String> params = new HashMap<String,String>();
		params.put("typeKey", typeKey);
		this.updateByKey("cancelOtherDefault", params);
	}
}
