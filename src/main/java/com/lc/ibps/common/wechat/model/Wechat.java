/*
 * Forms the body of a WeChat text message: the target user, the message type, the agent id, and a
 * nested Text that holds the content.
 */
package com.lc.ibps.common.wechat.model;

/**
 * 企业微信文本消息：发送时按其 getter 转为 JSON。
 */
public class Wechat {
	private String touser;
	private String msgtype;
	/**
	 * A primitive int, so it is 0 unless set.
	 */
	private int agentid;
	private Text text;

	public String getTouser() {
		return touser;
	}

	public void setTouser(String touser) {
		this.touser = touser;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public int getAgentid() {
		return agentid;
	}

	public void setAgentid(int agentid) {
		this.agentid = agentid;
	}

	public Text getText() {
		return text;
	}

	public void setText(Text text) {
		this.text = text;
	}

	/**
	 * 文本消息内容
	 */
	public static class Text {
		/**
		 * WechatUtilTest expects a message with empty content, or with no Text at all, to be left
		 * unsent.
		 */
		private String content;

		public Text(String content) {
			this.content = content;
		}

		public String getContent() {
			return content;
		}
	}
}
