/*
 * Domain service for message templates. It wires a uniqueness check on the template key, clears
 * the current default of a type key, and deletes templates while refusing defaults. init registers
 * a validation on the KEY_ column with a custom existence lookup scoped by type key, applied on
 * both insert and update. Default clearing reads the current default of a type key with the
 * repository's for-update flag set, then saves it with isDefault N. Entity caching uses the
 * ibps.sys cache name.
 */
package com.lc.ibps.common.msg.domain;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.db.table.model.DefaultColumn;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.table.model.Column;
import com.lc.ibps.base.framework.validation.impl.UniquePropertyValidation;
import com.lc.ibps.base.framework.validation.impl.UniquePropertyValidator;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateDao;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.MessageTemplateRepository;

import java.util.List;
import java.util.function.Function;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class MessageTemplate extends AbstractDomain<String,MessageTemplatePo> {
	private MessageTemplateDao messageTemplateDao;
	private MessageTemplateQueryDao messageTemplateQueryDao;
	/**
	 * Shared by the uniqueness validator, the default lookups and the delete guard.
	 */
	private MessageTemplateRepository messageTemplateRepository;
	
	private MessageTemplateDao messageTemplateDao() {
		if (messageTemplateDao == null) {
			messageTemplateDao = AppUtil.getBean(MessageTemplateDao.class);
		}
		return messageTemplateDao;
	}
	
	private MessageTemplateQueryDao messageTemplateQueryDao() {
		if (messageTemplateQueryDao == null) {
			messageTemplateQueryDao = AppUtil.getBean(MessageTemplateQueryDao.class);
		}
		return messageTemplateQueryDao;
	}
	
	private MessageTemplateRepository messageTemplateRepository() {
		if (messageTemplateRepository == null) {
			messageTemplateRepository = AppUtil.getBean(MessageTemplateRepository.class);
		}
		return messageTemplateRepository;
	}
	
	@Override
	protected void init() {
		// Binds the property "key" to column KEY_ with its display label; the uniqueness
		// validation is declared on this column.
		DefaultColumn codeColumn = new DefaultColumn("key","KEY_","模版业务键");
		UniquePropertyValidation validation = new UniquePropertyValidation(this.getClass(), new Column[]{codeColumn});//全局唯一性验证
		
		//全局唯一性验证需要设置的参数
		getDao().uniquePropertyValidator().setValidation(validation);
		getDao().uniquePropertyValidator().setRepository(messageTemplateRepository());

		// Duplicates are judged by key together with type key, so the same key under another type
		// key is accepted, and the template's own row is left out. The cache is skipped for the
		// lookup so the check sees current rows. Empty input counts as no duplicate.
		Function<Object, Boolean> existInDBExecution = (obj) -> {
			if (BeanUtils.isEmpty(obj))
				return false;
			MessageTemplatePo po = (MessageTemplatePo) obj;
			messageTemplateRepository().setSkipCache();
			boolean exists = !BeanUtils.isEmpty(messageTemplateRepository().findByKeyAndTypeKey(po.getId(), po.getKey(),po.getTypeKey()));
			messageTemplateRepository().removeSkipCache();
			return exists;
		};
		
		((UniquePropertyValidator) getDao().uniquePropertyValidator()).setExistInDBExecutionForInsert(existInDBExecution);
		((UniquePropertyValidator) getDao().uniquePropertyValidator()).setExistInDBExecutionForUpdate(existInDBExecution);
	}

	@Override
	protected IDao<String, MessageTemplatePo> getInternalDao() {
		return messageTemplateDao();

	}

	@Override
	protected IQueryDao<String, MessageTemplatePo> getInternalQueryDao() {
		return messageTemplateQueryDao();
	}
	
	@Override
	public String getInternalCacheName(){
		// Makes the inherited cache logic store templates under the ibps.sys cache region.
		return "ibps.sys";
	}
	
	/**
	 * Saves the current default of typeKey with isDefault N through the domain's own update, which
	 * works on getData(). The caller's data is saved before the swap and restored afterwards, so
	 * this domain instance still holds the caller's template.
	 */
	public void cancelOtherDefault(String typeKey){
		MessageTemplatePo currentData=getData();
		// The for-update flag covers only the default lookup and is cleared right after, so later
		// repository calls read normally.
		messageTemplateRepository().setForUpdate();
		MessageTemplatePo po=messageTemplateRepository().getDefault(typeKey);	
		messageTemplateRepository().removeForUpdate();
		
		// When the type key has no current default there is nothing to clear.
		if(BeanUtils.isEmpty(po)) return;
					
		po.setIsDefault("N");
		
		setData(po);
		update();
		setData(currentData);
	}
	
	/**
	 * Same as the one-argument form, but saves through super.update(dbpo) and leaves getData() as
	 * it was.
	 */
	public void cancelOtherDefault(MessageTemplatePo po,String typeKey){
		messageTemplateRepository().setForUpdate();
		MessageTemplatePo dbpo=messageTemplateRepository().getDefault(typeKey);	
		messageTemplateRepository().removeForUpdate();
		
		if(BeanUtils.isEmpty(dbpo)) return;
					
		dbpo.setIsDefault("N");
		super.update(dbpo);
	}

	/***
	 * 根据ids删除模版数据，默认模版不可删除
	 * @param ids
	 */
	public void removeByIds(String[] ids) {
		// All or nothing: if any id is a default template, nothing is deleted and the message
		// names every default, e.g. 消息模板“A”“B”已设为默认值,不可进行删除操作.
		List<MessageTemplatePo> defaultMessages = messageTemplateRepository().findDefaultByIds(ids);
		if(BeanUtils.isNotEmpty(defaultMessages)) {
			StringBuffer defaultMessagesContext = new StringBuffer("消息模板");
			for(MessageTemplatePo messagePo :defaultMessages) {
				defaultMessagesContext.append("“").append(messagePo.getName()).append("”");
			}
			defaultMessagesContext.append("已设为默认值,不可进行删除操作");
			throw new BaseException(defaultMessagesContext.toString());
		}
		super.deleteByIds(ids);
	}
	
	/***
	 * 根据模版key,去缓存或数据库中查找
	 * @param id
	 * @param key
	 * @param typeKey
	 * @return
	 */
	public Boolean isKeyExists(String id,String key,String typeKey){
		// Uses the same key and type-key lookup as the init validator, but without the skip-cache
		// flag, so the answer may come from the cache.
		List<?> list = messageTemplateRepository().findByKeyAndTypeKey(id, key,typeKey);
		return !BeanUtils.isEmpty(list);
	}
}
