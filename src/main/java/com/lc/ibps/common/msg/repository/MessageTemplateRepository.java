package com.lc.ibps.common.msg.repository;

import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.common.msg.domain.MessageTemplate;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;

import java.util.List;

/**
 * <pre>
 * 描述：t_message_template 表数据服务接口
 * </pre>
 */
public interface MessageTemplateRepository extends IRepository<String, MessageTemplatePo, MessageTemplate> {

	/**
	 * Returns the default template for the given type key, or null when that type has no default.
	 */
	MessageTemplatePo getDefault(String typeKey);

	/**
	 * 根据键获取对象.
	 * @param key
	 * @return
	 */
    MessageTemplatePo getByKey(String key);

	/**
	 * 根据typeKey,name,id,isDefault返回消息内容模板对象.
	 * @param typeKey
	 * @param name
	 * @param id
	 * @param isDefault
	 * @return
	 */
    List<MessageTemplatePo> findTemByParamsOutOfMyself(String typeKey, String name, String id, String isDefault);

	/**
	 * 根据id返回默认的消息内容模板对象.
	 * @param ids
	 * @return
	 */
    List<MessageTemplatePo> findDefaultByIds(String[] ids);
	/**
	 * 根据id,key,typeKey返回消息内容模板对象.
	 * @param id,key,typeKey
	 * @return
	 */

    List<MessageTemplatePo> findByKeyAndTypeKey(String id, String key, String typeKey);
}
