/*
 * Tests WechatUtil against a local WeChat server that is started once for the class with a known
 * corp id and secret. The token and send URLs are set as system properties, which
 * AppUtil.getProperty reads before the settings file, so WechatUtil calls the local server. Before
 * each test the cached access token is evicted and the server's received messages are cleared, so
 * no test sees another test's token or sends.
 */
package com.lc.ibps.common.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.utils.J2CacheUtil;
import com.lc.ibps.common.wechat.model.Wechat;
import com.lc.ibps.common.wechat.model.WechatMsgType;
import com.lc.ibps.common.wechat.utils.WechatUtil;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import wechat.WechatServer;

/**
 * WechatUtil against the WeChat server stand-in on a port of its own.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:msg-context.xml")
public class WechatUtilTest {
	private static WechatServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// The URLs below are built on the port that the server reports through getPort.
		server = new WechatServer(0, "corp-id", "corp-secret");
		String base = "http://localhost:" + server.getPort() + "/cgi-bin/";
		System.setProperty("wechat.getToken", base + "gettoken");
		System.setProperty("wechat.sendMessage", base + "message/send");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
		// Clearing the properties makes later test classes read these keys from the settings file
		// again.
		System.clearProperty("wechat.getToken");
		System.clearProperty("wechat.sendMessage");
	}

	@Before
	public void forgetToken() {
		// Evicts the token cached under this key in the ibps.context region, so each test starts
		// without a token.
		J2CacheUtil.getChannel().evict("ibps.context", "current.user:wechat_access_token");
		server.getMessages().clear();
	}

	private Wechat text(String content) {
		Wechat wechat = new Wechat();
		wechat.setTouser("u1");
		wechat.setMsgtype(WechatMsgType.checkType("Text"));
		wechat.setText(new Wechat.Text(content));
		return wechat;
	}

	@Test
	public void sendFallsBackToSettingsAndToken() {
		// An empty URL, corp id and secret are expected to fall back to the configured settings;
		// the server must receive one message with the fields that text set.
		WechatUtil.sendMessage(text("您有一条待办"), "", "");
		assertEquals(1, server.getMessages().size());
		Map<String, String> message = server.getMessages().get(0);
		assertEquals("u1", message.get("touser"));
		assertEquals("text", message.get("msgtype"));
		assertEquals("您有一条待办", message.get("content"));
	}

	@Test
	public void tokenIsCachedAndAWrongSecretGetsNone() {
		String url = AppUtil.getProperty("wechat.getToken");
		// A wrong secret yields null. The token fetched next with empty arguments must come back
		// unchanged when the explicit URL and the right credentials are used.
		assertNull(WechatUtil.getToken(url, "corp-id", "wrong"));
		String token = WechatUtil.getToken("", "", "");
		assertNotNull(token);
		assertEquals(token, WechatUtil.getToken(url, "corp-id", "corp-secret"));
	}

	@Test
	public void emptyTextIsNotSent() {
		// Neither an empty text nor a message with no text may reach the server.
		WechatUtil.sendMessage(text(""), "", "");
		WechatUtil.sendMessage(new Wechat(), "", "");
		assertTrue(server.getMessages().isEmpty());
	}

	@Test
	public void checkTypeNormalises() {
		// checkType is expected to match type names regardless of case and to map unknown or empty
		// names to text.
		assertEquals("mpnews", WechatMsgType.checkType("MPNews"));
		assertEquals("text", WechatMsgType.checkType("unknown"));
		assertEquals("text", WechatMsgType.checkType(""));
	}
}
