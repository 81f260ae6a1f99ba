/*
 * Tests the message-template rules on the module's Spring context. Saving adds a template or edits
 * one and keeps one default per type. Names and keys must be unique within a type. Removal refuses
 * any batch that holds a default. TemplateService looks templates up and renders them. Each
 * refusal arrives as a BaseException with a fixed message, which assertRefused compares.
 */
package com.lc.ibps.common.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lc.ibps.api.common.template.model.TemplateVo;
import com.lc.ibps.api.common.template.service.TemplateService;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.common.msg.builder.MessageTemplateBuilder;
import com.lc.ibps.common.msg.domain.MessageTemplate;
import com.lc.ibps.common.msg.persistence.dao.MessageTemplateDao;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.MessageTemplateRepository;
import com.lc.ibps.common.msg.service.MessageTemplateService;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;
import com.lc.ibps.org.party.service.PartyEntityDirectory;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The template jobs, through the module's context; each test uses its own type keys.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:msg-context.xml")
public class MessageTemplateTest {
	@Resource
	private MessageTemplateService messageTemplateService;
	@Resource
	private MessageTemplate messageTemplate;
	@Resource
	private MessageTemplateRepository messageTemplateRepository;
	@Resource
	private MessageTemplateDao messageTemplateDao;
	@Resource
	private TemplateService templateService;
	@Resource
	private PartyEntityDirectory partyEntityDirectory;

	/**
	 * Saves a new template whose three texts use the user and task variables. Any answer other
	 * than the add-success text fails the test, and later steps rely on the id the service set on
	 * the returned po.
	 */
	private MessageTemplatePo save(String typeKey, String name, String key, String isDefault) {
		MessageTemplatePo po = new MessageTemplatePo();
		po.setTypeKey(typeKey);
		po.setName(name);
		po.setKey(key);
		po.setIsDefault(isDefault);
		po.setSubject("${user}的${task}");
		po.setPlain("请处理${task}");
		po.setHtml("<b>${task}</b>");
		assertEquals("消息模板添加成功", messageTemplateService.save(po));
		return po;
	}

	/**
	 * Passes only if the job throws BaseException with exactly this message. If the job returns
	 * normally, fail raises an AssertionError, which this catch does not take.
	 */
	private void assertRefused(String message, Runnable job) {
		try {
			job.run();
			fail("refused: " + message);
		} catch (BaseException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void saveAddsEditsAndMovesTheDefault() {
		MessageTemplatePo first = save("save", "A", "save.a", "Y");
		// Saving a second default in type save takes the flag from the first template, which reads
		// N afterwards.
		MessageTemplatePo second = save("save", "B", "save.b", "Y");
		assertEquals("N", messageTemplateRepository.get(first.getId()).getIsDefault());
		assertEquals(second.getId(), messageTemplateRepository.getDefault("save").getId());

		first.setSubject("新主题");
		first.setIsDefault("N");
		// A known id makes save edit the row instead of adding one; first may give up the default
		// flag because second now holds it.
		assertEquals("消息模板编辑成功", messageTemplateService.save(first));
		assertEquals("新主题", messageTemplateRepository.get(first.getId()).getSubject());
	}

	@Test
	public void saveRules() {
		MessageTemplatePo only = save("rules", "A", "rules.a", "Y");
		// The same name and key are accepted under another type, so both uniqueness checks work
		// per type key.
		save("other", "A", "rules.a", "Y");
		assertRefused("同一类型已存在相同名字模板", () -> save("rules", "A", "rules.x", "N"));
		assertRefused("模版业务键已存在", () -> save("rules", "B", "rules.a", "N"));
		MessageTemplatePo second = save("rules", "B", "rules.b", "N");
		second.setKey("rules.a");
		// Editing second onto a key already taken is refused, and the stored key stays rules.b.
		assertRefused("模版业务键已存在", () -> messageTemplateService.save(second));
		assertEquals("rules.b", messageTemplateRepository.get(second.getId()).getKey());

		only.setIsDefault("N");
		// Removing the flag from the only default of a type is refused; saving it again as default
		// with a new name is an allowed edit.
		assertRefused("同一类型消息模板，必须存在一条默认模板", () -> messageTemplateService.save(only));
		only.setIsDefault("Y");
		only.setName("A2");
		assertEquals("消息模板编辑成功", messageTemplateService.save(only));
		// With a null id, isKeyExists finds rules.a under type rules but not under an unknown
		// type.
		assertTrue(messageTemplate.isKeyExists(null, "rules.a", "rules"));
		assertFalse(messageTemplate.isKeyExists(null, "rules.a", "none"));
	}

	@Test
	public void removeRefusesABatchWithADefault() {
		MessageTemplatePo fixed = save("remove", "A", "remove.a", "Y");
		MessageTemplatePo free = save("remove", "B", "remove.b", "N");
		// Because the batch holds a default, nothing is removed, not even the template listed
		// first; the message names the default template.
		assertRefused("消息模板“A”已设为默认值,不可进行删除操作", () -> messageTemplate.removeByIds(new String[] { free.getId(), fixed.getId() }));
		assertEquals("B", messageTemplateRepository.get(free.getId()).getName());

		// A batch without a default is removed, and its key then no longer resolves through
		// TemplateService.
		messageTemplate.removeByIds(new String[] { free.getId() });
		assertNull(messageTemplateRepository.get(free.getId()));
		assertNull(templateService.getTemplate("remove.b"));
	}

	@Test
	public void cancelOtherDefault() {
		save("cancel", "A", "cancel.a", "Y");
		MessageTemplatePo data = new MessageTemplatePo();
		// cancelOtherDefault clears every default of the type, the only one included, and leaves
		// the domain holding the same data object.
		messageTemplate.setData(data);
		messageTemplate.cancelOtherDefault("cancel");
		assertSame(data, messageTemplate.getData());
		assertNull(messageTemplateRepository.getDefault("cancel"));

		save("cancelDao", "A", "cancelDao.a", "Y");
		// Calling the DAO method directly has the same effect, here on type cancelDao.
		messageTemplateDao.cancelOtherDefault("cancelDao");
		assertNull(messageTemplateRepository.getDefault("cancelDao"));
	}

	@Test
	public void lookUpAndRender() {
		save("render", "A", "render.a", "Y");
		Map<String, Object> vars = new HashMap<String, Object>();
		vars.put("user", "张三");
		vars.put("task", "报销单");
		// The subject, plain text and html are rendered with the same variables; the html case
		// fetches the template as the default of its type.
		TemplateVo template = templateService.getTemplate("render.a");
		assertEquals("张三的报销单", templateService.parseSubject(template, vars));
		assertEquals("请处理报销单", templateService.parsePlainContent(template, vars));
		assertEquals("<b>报销单</b>", templateService.parseHtmlContent(templateService.getDefaultTemplate("render"), vars));
		// With no variables, the subject is expected to render as an empty string rather than
		// throw.
		assertEquals("", templateService.parseSubject(template, new HashMap<String, Object>()));
		try {
			// A type that has no default makes the lookup throw a RuntimeException whose message
			// ends with the type key.
			templateService.getDefaultTemplate("none");
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().endsWith("typekey:none"));
		}
	}

	@Test
	public void builderFillsNames() {
		// Registers employee e1 so that the builder can find its name.
		partyEntityDirectory.addParty(new PartyEntityPo("e1", "王五", "employee"));
		MessageTemplatePo po = new MessageTemplatePo();
		po.setCreateBy("e1");
		po.setUpdateBy("nobody");
		// build fills creator from the party found for createBy; updateBy matches no party, so
		// updator stays null.
		MessageTemplateBuilder.build(po);
		assertEquals("王五", po.getCreator());
		assertNull(po.getUpdator());
		po.setCreateBy(" ");
		try {
			// A blank createBy is refused with a BaseException.
			MessageTemplateBuilder.build(po);
			fail();
		} catch (BaseException e) {
			assertEquals("id is required", e.getMessage());
		}
	}
}
