package com.lc.ibps.common.msg.entity;

import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;

/**
 * A message to send, with its receivers: employee ids and names, org ids and names, each a comma
 * list matched by position.
 */
public class InnerMessageVo extends InnerMessagePo {
	/**
	 * Comma list of employee ids, such as "u1,u2"; receiver holds their names in the same order.
	 */
	private String receiverId;
	private String receiver;
	/**
	 * Comma list of org ids, matched by position with groupName. It may be set with no employee
	 * ids at all.
	 */
	private String groupId;
	private String groupName;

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

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
