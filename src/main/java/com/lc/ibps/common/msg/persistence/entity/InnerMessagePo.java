/*
 * Carries one row of the message inbox table: subject, content, the sender as ownerId and
 * ownerName, a message type, the reply and public flags, and the creation time. The short
 * constants give the flag values. IS_NOT_READ is not a field here; the tests pass it under the
 * isRead query key to list unread messages. InnerMessageVo extends this class with the receiver
 * lists.
 */
package com.lc.ibps.common.msg.persistence.entity;

import java.util.Date;

/**
 * <pre> 
 * 描述：t_message_inbox 实体对象
 * </pre>
 */
public class InnerMessagePo {
	/** 公开 */
	public static final short IS_PUBLIC_YES = 1;
	/** 不公开 */
	public static final short IS_PUBLIC_NO = 0;
	/** 不可回复 */
	public static final short IS_REPLY_NO = 0;
	/** 未读 */
	public static final short IS_NOT_READ = 0;

	protected String id;
	protected String subject;
	protected String content;
	protected String ownerId;
	protected String ownerName;
	protected String messageType;
	/**
	 * A primitive short, so an unset flag is 0, which equals IS_REPLY_NO. isPublic likewise starts
	 * equal to IS_PUBLIC_NO.
	 */
	protected short canreply;
	protected short isPublic;
	protected Date createTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public short getCanreply() {
		return canreply;
	}

	public void setCanreply(short canreply) {
		this.canreply = canreply;
	}

	public short getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(short isPublic) {
		this.isPublic = isPublic;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
