/*
 * Runs the inner-message services on the module's Spring context and database. Each test checks,
 * through SQL and the repositories, what a send, read mark, reply or removal leaves in the inbox,
 * receiver, read and reply tables. Before every test, clean empties those four tables and makes u1
 * a member of org o1, so u1 receives org messages and u2 does not. Helpers build messages, set
 * receivers and turn repository results into subject lists, whose order the assertions compare.
 */
package com.lc.ibps.common.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lc.ibps.api.base.entity.BaseAPIResult;
import com.lc.ibps.api.base.model.User;
import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.common.msg.model.SysExecutor;
import com.lc.ibps.api.common.msg.service.InnerMsgService;
import com.lc.ibps.common.msg.domain.InnerMessage;
import com.lc.ibps.common.msg.entity.InnerMessageVo;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;
import com.lc.ibps.common.msg.repository.InnerMessageRepository;
import com.lc.ibps.common.msg.repository.MessageReplyRepository;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;
import com.lc.ibps.org.party.service.PartyEntityDirectory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.jdbc.JdbcTestUtils;

/**
 * The inner-message jobs, through the module's context.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:msg-context.xml")
public class InnerMessageTest {
	@Resource
	private InnerMsgService innerMsgService;
	@Resource
	private InnerMessage innerMessage;
	@Resource
	private InnerMessageRepository innerMessageRepository;
	@Resource
	private MessageReplyRepository messageReplyRepository;
	@Resource
	private PartyEntityDirectory partyEntityDirectory;
	@Resource
	private DataSource dataSource;
	/**
	 * Rebuilt in clean from the injected data source and used for direct SQL checks of the tables.
	 */
	private JdbcTemplate jdbcTemplate;

	/**
	 * zhang is u1, the member of o1; li is u2, who sends most messages in these tests.
	 */
	private final User zhang = new User("u1", "张三");
	private final User li = new User("u2", "李四");

	@Before
	public void clean() {
		jdbcTemplate = new JdbcTemplate(dataSource);
		// Emptying all four tables before each test means counts and subject orders see only that
		// test's rows.
		JdbcTestUtils.deleteFromTables(jdbcTemplate, "t_message_inbox", "t_message_receiver", "t_message_read", "t_message_reply");
		// Gives org o1 a single member, u1, so a message sent to o1 reaches u1's inbox and not
		// u2's.
		partyEntityDirectory.addParty(new PartyEntityPo("o1", "研发部", "org"));
		partyEntityDirectory.addMember("o1", "u1");
	}

	/**
	 * Builds a normal-type message whose content is derived from its subject and which has no
	 * receivers yet; callers add them.
	 */
	private InnerMessageVo vo(String subject) {
		InnerMessageVo vo = new InnerMessageVo();
		vo.setSubject(subject);
		vo.setContent(subject + "的内容");
		vo.setMessageType("normal");
		return vo;
	}

	private List<String> subjects(List<InnerMessagePo> list) {
		List<String> subjects = new ArrayList<String>();
		for (InnerMessagePo po : list) {
			subjects.add(po.getSubject());
		}
		return subjects;
	}

	/**
	 * Returns the subjects of every message the user sees, with no filters and a null page; the
	 * tests expect the newest first.
	 */
	private List<String> inbox(String userId) {
		return subjects(innerMessageRepository.queryMsgByUserId(userId, new HashMap<String, Object>(), null));
	}

	@Test
	public void sendMsgStoresOneEmployeeReceiverEach() {
		// The two SysExecutors become two employee receiver rows, listed here in id order, and u2
		// then finds the message in its inbox.
		BaseAPIResult result = innerMsgService.sendMsg("会议", "下午三点", "normal", zhang,
				Arrays.asList(new SysExecutor("u1", "张三"), new SysExecutor("u2", "李四")));
		assertEquals("10001", result.getStatusCode());
		assertEquals("发送成功!", result.getMsg());
		assertEquals(Arrays.asList("employee:u1:张三", "employee:u2:李四"), jdbcTemplate.queryForList(
				"SELECT CONCAT(RECEIVER_TYPE_, ':', RECEIVER_ID_, ':', RECEIVER_) FROM t_message_receiver ORDER BY RECEIVER_ID_", String.class));
		assertEquals(Arrays.asList("会议"), inbox("u2"));
	}

	@Test
	public void sendMsgFailureAnswers10002() {
		// A 300-character subject must make the send fail; sendMsg is expected to return code
		// 10002 with its failure text rather than throw.
		BaseAPIResult result = innerMsgService.sendMsg("长".repeat(300), "", "normal", zhang, Arrays.asList(new SysExecutor("u2", "李四")));
		assertEquals("10002", result.getStatusCode());
		assertEquals("发送失败!", result.getMsg());
	}

	@Test
	public void sendToOrgPublicAndSystem() {
		InnerMessageVo toOrg = vo("部门通知");
		// With a group id and name but no receiver ids, exactly one org receiver row is expected.
		toOrg.setGroupId("o1");
		toOrg.setGroupName("研发部");
		innerMessage.send(toOrg, zhang);
		InnerMessageVo open = vo("公告");
		// The message is marked public, so u1 sees it as well, although only u2 is named as
		// receiver.
		open.setIsPublic(InnerMessagePo.IS_PUBLIC_YES);
		open.setReceiverId("u2");
		// With a null sender, the stored owner becomes -1 with a fixed system-user name, as
		// checked below.
		innerMessage.send(open, null);

		assertEquals(Arrays.asList("org:o1:研发部"), jdbcTemplate.queryForList(
				"SELECT CONCAT(RECEIVER_TYPE_, ':', RECEIVER_ID_, ':', RECEIVER_) FROM t_message_receiver", String.class));
		// send is expected to set the id on the object passed in, so get finds the row by that id.
		InnerMessagePo stored = innerMessageRepository.get(open.getId());
		assertEquals("-1", stored.getOwnerId());
		assertEquals("系统用户", stored.getOwnerName());
		// Newest first: u1 sees the public notice and, as a member of o1, the org notice; u2 sees
		// only the public notice.
		assertEquals(Arrays.asList("公告", "部门通知"), inbox("u1"));
		assertEquals(Arrays.asList("公告"), inbox("u2"));
	}

	@Test
	public void inboxByQueryFilterAndPage() {
		innerMessage.send(withReceiver(vo("一"), "u1"), li);
		// A comma list of receiver ids delivers this message to both u1 and u2.
		innerMessage.send(withReceiver(vo("二"), "u1,u2"), li);
		innerMessage.send(withReceiver(vo("三"), "u2"), li);

		// The null page asks for every row, and receiverId limits the result to the messages u1
		// received.
		QueryFilter filter = new QueryFilter(null);
		filter.addParamsFilter("receiverId", "u1");
		assertEquals(Arrays.asList("二", "一"), subjects(innerMessageRepository.queryReceiveMsgByUserId(filter)));
		// Page 2 with size 1, taken over u1's two messages in newest-first order, holds only the
		// older message.
		QueryFilter secondPage = new QueryFilter(new Page(2, 1));
		secondPage.addParamsFilter("receiverId", "u1");
		assertEquals(Arrays.asList("一"), subjects(innerMessageRepository.queryReceiveMsgByUserId(secondPage)));
		// Page 1 with size 1 from queryMsgByUserId gives only u1's newest message.
		assertEquals(Arrays.asList("二"), subjects(innerMessageRepository.queryMsgByUserId("u1", new HashMap<String, Object>(), new Page(1, 1))));
		// queryMsg with no parameters lists all three messages whatever their receivers, newest
		// first.
		assertEquals(Arrays.asList("三", "二", "一"), subjects(innerMessageRepository.queryMsg(new QueryFilter(null))));
	}

	private InnerMessageVo withReceiver(InnerMessageVo vo, String receiverId) {
		vo.setReceiverId(receiverId);
		return vo;
	}

	@Test
	public void unreadCountAndReadMarks() {
		InnerMessageVo first = withReceiver(vo("一"), "u1");
		InnerMessageVo second = withReceiver(vo("二"), "u1");
		InnerMessageVo third = withReceiver(vo("三"), "u1");
		innerMessage.send(first, li);
		innerMessage.send(second, li);
		innerMessage.send(third, li);
		// getCountMsgByUserId counts unread messages: three were sent and none has been read.
		assertEquals(3, innerMessageRepository.getCountMsgByUserId("u1"));

		// Marking one message read as u1 lowers the count to 2, and the IS_NOT_READ filter then
		// lists the other two, newest first.
		innerMessage.markRead(first.getId(), zhang);
		assertEquals(2, innerMessageRepository.getCountMsgByUserId("u1"));
		Map<String, Object> unread = new HashMap<String, Object>();
		unread.put("isRead", InnerMessagePo.IS_NOT_READ);
		assertEquals(Arrays.asList("三", "二"), subjects(innerMessageRepository.queryMsgByUserId("u1", unread, null)));
		String readTime = "SELECT RECEIVER_TIME_ FROM t_message_read WHERE MSG_ID_ = ?";
		Object firstReadTime = jdbcTemplate.queryForObject(readTime, Object.class, first.getId());
		// This batch includes the message already read; afterwards nothing is unread and that
		// message's first read time must be unchanged.
		innerMessage.markRead(new String[] { first.getId(), second.getId(), third.getId() }, zhang);
		assertEquals(0, innerMessageRepository.getCountMsgByUserId("u1"));
		assertEquals(firstReadTime, jdbcTemplate.queryForObject(readTime, Object.class, first.getId()));
	}

	@Test
	public void systemMessageShowsSystemOwner() {
		InnerMessageVo system = withReceiver(vo("系统提醒"), "u1");
		// Type System makes both get and the inbox query show a system owner name in place of the
		// sender li.
		system.setMessageType("System");
		innerMessage.send(system, li);
		assertEquals("系统", innerMessageRepository.get(system.getId()).getOwnerName());
		assertEquals("系统", innerMessageRepository.queryMsgByUserId("u1", new HashMap<String, Object>(), null).get(0).getOwnerName());
	}

	@Test
	public void replyThenRemoveWithAllRows() {
		InnerMessageVo message = withReceiver(vo("请回复"), "u1");
		innerMessage.send(message, li);
		// A read mark and a reply are added as well, so the removal below must clear rows from all
		// four tables.
		innerMessage.markRead(message.getId(), zhang);
		MessageReplyPo reply = new MessageReplyPo();
		reply.setMsgId(message.getId());
		reply.setContent("收到");
		// The reply takes the replier's name from the User passed in, here u1's full name.
		innerMessage.reply(reply, zhang);
		List<MessageReplyPo> replies = messageReplyRepository.findByMsgId(message.getId());
		assertEquals(1, replies.size());
		assertEquals("收到", replies.get(0).getContent());
		assertEquals("张三", replies.get(0).getReply());

		// Removing by the one id must delete the message together with its receiver, read and
		// reply rows; get then returns null.
		innerMessage.removeByIds(message.getId());
		for (String table : new String[] { "t_message_inbox", "t_message_receiver", "t_message_read", "t_message_reply" }) {
			// The table name is the assertion message, so a failure names the table that still has
			// rows.
			assertEquals(table, 0, JdbcTestUtils.countRowsInTable(jdbcTemplate, table));
		}
		assertTrue(innerMessageRepository.get(message.getId()) == null);
	}
}
