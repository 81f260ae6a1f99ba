/*
 * Stand-in for the platform host that loads this module; not this module's code. It builds the
 * module's context, registers a small org directory, starts the WeChat server stand-in and then
 * calls the module as the platform's screens would.
 */
package host;

import com.lc.ibps.api.base.entity.BaseAPIResult;
import com.lc.ibps.api.base.model.User;
import com.lc.ibps.api.common.msg.model.SysExecutor;
import com.lc.ibps.api.common.msg.service.InnerMsgService;
import com.lc.ibps.api.common.template.model.TemplateVo;
import com.lc.ibps.api.common.template.service.TemplateService;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.common.msg.domain.InnerMessage;
import com.lc.ibps.common.msg.entity.InnerMessageVo;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;
import com.lc.ibps.common.msg.persistence.entity.MessageTemplatePo;
import com.lc.ibps.common.msg.repository.InnerMessageRepository;
import com.lc.ibps.common.msg.repository.MessageReplyRepository;
import com.lc.ibps.common.msg.service.MessageTemplateService;
import com.lc.ibps.common.wechat.model.Wechat;
import com.lc.ibps.common.wechat.model.WechatMsgType;
import com.lc.ibps.common.wechat.utils.WechatUtil;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;
import com.lc.ibps.org.party.service.PartyEntityDirectory;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import wechat.WechatServer;

public class PlatformHost {
	public static void main(String[] args) throws Exception {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("msg-context.xml")) {
			PartyEntityDirectory directory = context.getBean(PartyEntityDirectory.class);
			directory.addParty(new PartyEntityPo("e1", "张三", "employee"));
			directory.addParty(new PartyEntityPo("e2", "李四", "employee"));
			directory.addParty(new PartyEntityPo("o1", "研发部", "org"));
			directory.addMember("o1", "e1");
			WechatServer wechatServer = new WechatServer(new URL(AppUtil.getProperty("wechat.getToken")).getPort(),
					AppUtil.getProperty("wechat.corpid"), AppUtil.getProperty("wechat.corpsecret"));
			try {
				run(context);
				Wechat wechat = new Wechat();
				wechat.setTouser("e1");
				wechat.setMsgtype(WechatMsgType.checkType("text"));
				wechat.setText(new Wechat.Text("您有一条新的站内消息"));
				WechatUtil.sendMessage(wechat, "", "");
				System.out.println("WeChat server received: " + wechatServer.getMessages());
			} finally {
				wechatServer.stop();
			}
		}
	}

	private static void run(ClassPathXmlApplicationContext context) {
		User zhang = new User("e1", "张三");
		User li = new User("e2", "李四");
		BaseAPIResult result = context.getBean(InnerMsgService.class).sendMsg("周会通知", "周五下午三点开周会", "normal", li,
				List.of(new SysExecutor("e1", "张三")));
		System.out.println("sendMsg to 张三: " + result.getStatusCode() + " " + result.getMsg());
		InnerMessage innerMessage = context.getBean(InnerMessage.class);
		InnerMessageVo toOrg = new InnerMessageVo();
		toOrg.setSubject("系统升级");
		toOrg.setContent("今晚十点系统升级");
		toOrg.setMessageType("system");
		toOrg.setGroupId("o1");
		toOrg.setGroupName("研发部");
		innerMessage.send(toOrg, null);

		InnerMessageRepository innerMessageRepository = context.getBean(InnerMessageRepository.class);
		List<InnerMessagePo> inbox = innerMessageRepository.queryMsgByUserId("e1", new HashMap<String, Object>(), null);
		System.out.println("张三's inbox:");
		for (InnerMessagePo message : inbox) {
			System.out.println("  " + message.getSubject() + " (from " + message.getOwnerName() + ")");
		}
		System.out.println("unread: " + innerMessageRepository.getCountMsgByUserId("e1"));
		innerMessage.markRead(inbox.get(0).getId(), zhang);
		System.out.println("unread after marking \"" + inbox.get(0).getSubject() + "\" read: " + innerMessageRepository.getCountMsgByUserId("e1"));

		MessageReplyPo reply = new MessageReplyPo();
		reply.setMsgId(inbox.get(0).getId());
		reply.setContent("收到");
		innerMessage.reply(reply, zhang);
		for (MessageReplyPo replied : context.getBean(MessageReplyRepository.class).findByMsgId(inbox.get(0).getId())) {
			System.out.println("reply from " + replied.getReply() + ": " + replied.getContent());
		}

		MessageTemplatePo template = new MessageTemplatePo();
		template.setName("任务创建通知");
		template.setKey("taskCreate.default");
		template.setTypeKey("taskCreate");
		template.setIsDefault("Y");
		template.setSubject("${receiver}，您有新任务：${task}");
		template.setPlain("请尽快处理“${task}”，发起人：${starter}");
		System.out.println("template: " + context.getBean(MessageTemplateService.class).save(template));
		TemplateService templateService = context.getBean(TemplateService.class);
		TemplateVo saved = templateService.getDefaultTemplate("taskCreate");
		Map<String, Object> vars = new HashMap<String, Object>();
		vars.put("receiver", "张三");
		vars.put("task", "报销审批");
		vars.put("starter", "李四");
		System.out.println("  subject: " + templateService.parseSubject(saved, vars));
		System.out.println("  text: " + templateService.parsePlainContent(saved, vars));
	}
}
