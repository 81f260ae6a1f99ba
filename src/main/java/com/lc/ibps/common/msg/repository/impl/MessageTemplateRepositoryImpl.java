/*
 * Repository for message templates that looks them up by type, key or default flag. Single lookups
 * first ask the query DAO for a record only to read its id, then load the full template through
 * the inherited get by that id. List lookups go through the inherited findByKey with a pair of
 * statement keys, and findDefaultByIds filters the loaded list down to default templates.
 */
package com.lc.ibps.common.msg.repository.impl;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.msg.domain.MessageTemplate;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateQueryDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.MessageTemplateRepository;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 描述：t_message_template 表数据服务类
 * </pre>
 */
@Repository
public class MessageTemplateRepositoryImpl extends AbstractRepository<String, MessageTemplatePo, MessageTemplate> implements MessageTemplateRepository {
    @Resource
    private MessageTemplateQueryDao messageTemplateQueryDao;

    @Override
    protected Class<MessageTemplatePo> getPoClass() {
        return MessageTemplatePo.class;
    }

    @Override
    public MessageTemplate newInstance() {
        MessageTemplatePo messageTemplatePo = new MessageTemplatePo();
        MessageTemplate messageTemplate = new MessageTemplate();
        messageTemplate.setData(messageTemplatePo);
        return messageTemplate;
    }

    @Override
    public MessageTemplate newInstance(MessageTemplatePo po) {
        MessageTemplate messageTemplate = new MessageTemplate();
        messageTemplate.setData(po);
        return messageTemplate;
    }

    @Override
    protected IQueryDao<String, MessageTemplatePo> getQueryDao() {
        return messageTemplateQueryDao;
    }

    /**
     * Returns "ibps.sys" for the base repository's internal cache name.
     */
    @Override
    public String getInternalCacheName() {
        return "ibps.sys";
    }

    @Override
    public MessageTemplatePo getDefault(String typeKey) {
        // The DAO result is used only for its id; the template returned is reloaded by get.
        MessageTemplatePo messageTemplatePo = messageTemplateQueryDao.getByKey("getDefaultId", b().a("typeKey", typeKey).p());
        // Returns null when the first lookup finds nothing.
        return BeanUtils.isEmpty(messageTemplatePo) ? null : get(messageTemplatePo.getId());
    }

    @Override
    public MessageTemplatePo getByKey(String key) {
        // Same two-step lookup as getDefault, keyed by the template key.
        MessageTemplatePo messageTemplatePo = messageTemplateQueryDao.getByKey("getIdByKey", key);
        return BeanUtils.isEmpty(messageTemplatePo) ? null : get(messageTemplatePo.getId());
    }

    @Override
    public List<MessageTemplatePo> findTemByParamsOutOfMyself(String typeKey, String name, String id, String isDefault) {
        return findByKey("findTemByParamsOutOfMyself", "findTemIdsByParamsOutOfMyself", b().a("typeKey", typeKey).a("name", name).a("id", id).a("isDefault", isDefault).p());
    }

    @Override
    public List<MessageTemplatePo> findDefaultByIds(String[] ids) {
        // The ids array must not be null, since Arrays.asList is applied to it directly.
        List<MessageTemplatePo> list = findByIds(Arrays.asList(ids));
        Iterator<MessageTemplatePo> iterator = list.iterator();
        while (iterator.hasNext()) {
            MessageTemplatePo messageTemplatePo = iterator.next();
            // Keeps only templates whose isDefault is "Y" in any case: "y" stays, while "N" or a
            // null flag is removed.
            if (!"Y".equalsIgnoreCase(messageTemplatePo.getIsDefault())) {
                iterator.remove();
            }
        }
        return list;
    }

    @Override
    public List<MessageTemplatePo> findByKeyAndTypeKey(String id,String key, String typeKey) {
        // Uses the same statement keys as findTemByParamsOutOfMyself but passes key instead of
        // name and no isDefault.
        return findByKey("findTemByParamsOutOfMyself", "findTemIdsByParamsOutOfMyself", b().a("typeKey", typeKey).a("key", key).a("id", id).p());
    }

}
