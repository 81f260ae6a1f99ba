/*
 * Holds one reply to a message: msgId links it to the inbox row, content is the reply text,
 * replyId and reply identify the replier, and replyTime records when the reply was made.
 */
package com.lc.ibps.common.msg.persistence.entity;

import java.util.Date;

/**
 * <pre> 
 * 描述：t_message_reply 实体对象
 * </pre>
 */
public class MessageReplyPo {
	protected String id;
	protected String msgId;
	protected String content;
	protected String replyId;
	/**
	 * InnerMessageTest expects this to hold the full name of the User passed to reply.
	 */
	protected String reply;
	protected Date replyTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getReplyId() {
		return replyId;
	}

	public void setReplyId(String replyId) {
		this.replyId = replyId;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public Date getReplyTime() {
		return replyTime;
	}

	public void setReplyTime(Date replyTime) {
		this.replyTime = replyTime;
	}
}
