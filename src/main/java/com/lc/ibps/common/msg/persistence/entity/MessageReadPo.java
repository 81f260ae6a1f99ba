/*
 * Records one read mark: which message (msgId) a receiver, given by id and name, has read, and at
 * what time.
 */
package com.lc.ibps.common.msg.persistence.entity;

import java.util.Date;

/**
 * <pre> 
 * 描述：t_message_read 实体对象，每条消息每个阅读人一行
 * </pre>
 */
public class MessageReadPo {
	protected String id;
	protected String msgId;
	protected String receiverId;
	protected String receiver;
	/**
	 * InnerMessageTest reads this column before and after marking the same message read a second
	 * time and expects it unchanged, so a repeated mark keeps the first time.
	 */
	protected Date receiverTime;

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

	public String getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public Date getReceiverTime() {
		return receiverTime;
	}

	public void setReceiverTime(Date receiverTime) {
		this.receiverTime = receiverTime;
	}
}
