/*
 * Holds one receiver of a message: msgId links it to the inbox row, receiverType gives the kind of
 * party, and receiverId and receiver give that party's id and name.
 */
package com.lc.ibps.common.msg.persistence.entity;

/**
 * <pre> 
 * 描述：t_message_receiver 实体对象
 * </pre>
 */
public class MessageReceiverPo {
	protected String id;
	protected String msgId;
	/**
	 * The tests read back "employee" for a person and "org" for an organisation, which are the
	 * values of PartyType.
	 */
	protected String receiverType;
	protected String receiverId;
	protected String receiver;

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

	public String getReceiverType() {
		return receiverType;
	}

	public void setReceiverType(String receiverType) {
		this.receiverType = receiverType;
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
}
