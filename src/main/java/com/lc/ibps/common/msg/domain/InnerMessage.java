/*
 * Domain service for inner messages. It stores a message, expands its recipients into receiver
 * rows, records reads and replies, and deletes a message together with its dependent rows. DAOs
 * and the sibling services MessageReceiver, MessageRead and MessageReply are fetched lazily from
 * the application context and cached in fields. send assigns the id, owner and time, inserts the
 * message, then writes one receiver row per listed employee id and org id unless the message is
 * public. Class-level @Transactional runs each public call in a transaction.
 */
package com.lc.ibps.common.msg.domain;

import com.lc.ibps.api.base.model.User;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.base.framework.id.UniqueIdUtil;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.common.msg.entity.InnerMessageVo;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageDao;
import com.lc.ibps.common.msg.persistence.dao.InnerMessageQueryDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReceiverDao;
import com.lc.ibps.common.msg.persistence.dao.MessageReplyDao;
import com.lc.ibps.common.msg.persistence.entity.InnerMessagePo;
import com.lc.ibps.common.msg.persistence.entity.MessageReceiverPo;
import com.lc.ibps.common.msg.persistence.entity.MessageReplyPo;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class InnerMessage extends AbstractDomain<String,InnerMessagePo>{
	/**
	 * These fields start null and are filled by the same-named accessor below; within this class
	 * they are read only through those accessors.
	 */
	private InnerMessageDao innerMessageDao;
	private InnerMessageQueryDao innerMessageQueryDao;
	private MessageReceiverDao messageReceiverDao;
	private MessageReplyDao messageReplyDao;
	
	private MessageRead messageRead;
	private MessageReceiver messageReceiver;
	private MessageReply messageReply;
	
	private InnerMessageDao innerMessageDao(){
		if(innerMessageDao==null){
			innerMessageDao=AppUtil.getBean(InnerMessageDao.class);
		}
		return innerMessageDao;
	}
	
	 private InnerMessageQueryDao innerMessageQueryDao(){
		if(innerMessageQueryDao==null){
			innerMessageQueryDao=AppUtil.getBean(InnerMessageQueryDao.class);
		}
		return innerMessageQueryDao;
	}
	
	 private MessageReceiverDao messageReceiverDao(){
		if(messageReceiverDao==null){
			messageReceiverDao=AppUtil.getBean(MessageReceiverDao.class);
		}
		return messageReceiverDao;
	}
	
	 private MessageReplyDao messageReplyDao(){
		if(messageReplyDao==null){
			messageReplyDao=AppUtil.getBean(MessageReplyDao.class);
		}
		return messageReplyDao;
	}
	
	private MessageReceiver messageReceiver(){
		if(messageReceiver==null){
			messageReceiver=AppUtil.getBean(MessageReceiver.class);
		}
		return messageReceiver;
	}
	
	private MessageRead messageRead(){
		if(messageRead==null){
			messageRead=AppUtil.getBean(MessageRead.class);
		}
		return messageRead;
	}
	
	private MessageReply messageReply(){
		if(messageReply==null){
			messageReply=AppUtil.getBean(MessageReply.class);
		}
		return messageReply;
	}

	@Override
	protected void init() {
		
	}

	@Override
	protected IDao<String, InnerMessagePo> getInternalDao() {
		return innerMessageDao();
	}

	@Override
	protected IQueryDao<String, InnerMessagePo> getInternalQueryDao() {
		return innerMessageQueryDao();
	}
	
	/**
	 * Deletes the messages first, then the receiver, read and reply rows keyed by the same ids.
	 * Within the class transaction, a runtime failure in any step rolls back the earlier deletes.
	 */
	public void removeByIds(String... ids){
		super.deleteByIds(ids);
		messageReceiver().removeByMsgId(ids);
		messageRead().removeByMsgId(ids);
		messageReply().removeByMsgId(ids);
	}
	
	
	public void send(InnerMessageVo vo,User user){
		// A user that BeanUtils counts as empty makes the message a system message, with owner id
		// -1 and name 系统用户.
		if(BeanUtils.isEmpty(user)){
			send(vo, "-1","系统用户");
		}else{
			send(vo,user.getUserId(), user.getFullname());
		}
    }
	
	/**
	 * 消息发送。
	 * 
	 */
	public void send(InnerMessageVo vo,String ownerId,String ownerName) {
		// The id is generated here, before the insert, because the receiver rows written below
		// link to it.
		String messageId = UniqueIdUtil.getId();
		vo.setId(messageId);
		vo.setOwnerId(ownerId);
		vo.setOwnerName(ownerName);
		vo.setCreateTime(new Date());
		innerMessageDao().create(vo);
		
		// A public message gets no receiver rows; only the message row is stored.
		if(vo.getIsPublic() == InnerMessagePo.IS_PUBLIC_YES) return;
		
		String receiverId = vo.getReceiverId();
		String receiver = vo.getReceiver();
		String groupId = vo.getGroupId();
		String groupName =vo.getGroupName();
		// Employee and org recipients are handled independently: a message may have both, either,
		// or neither, and with neither only the message row exists.
		if(StringUtil.isNotEmpty(receiverId)){
			saveMessageReceiver("employee",receiverId,receiver, messageId);
		}
		if(StringUtil.isNotEmpty(groupId)){
			saveMessageReceiver("org",groupId,groupName,messageId);
		}
	}
	
	/**
	 * 保存消息接收人。
	 * @param receiverType 消息接收人类型。
	 * @param receiverId 消息接收人ID。
	 * @param receiverName 消息接收人名称。
	 * @param messageId 消息ID。
	 */
	private void saveMessageReceiver(String receiverType,String receiverId,String receiverName,String messageId){
		// Ids and names are paired by position in comma-separated lists. Example: ids "u1,,u3"
		// with names "A,B" give the rows (u1,A) and (u3,""); the empty id is skipped and the
		// missing third name becomes "".
		String[] idArr = receiverId.split(",");
		String[] nameArr = null;
		if(StringUtil.isBlank(receiverName)){
			// With a blank name list this array holds only nulls, so every row gets a null
			// receiver name rather than "".
			nameArr = new String[idArr.length];
		}else{
			nameArr = receiverName.split(",");
		}
		for(int i=0;i<idArr.length;i++){
			String id = idArr[i];
			if(!StringUtil.isEmpty(id)){
				String name = "";
				if(nameArr.length>i){
					name = nameArr[i];
				}
				MessageReceiverPo receiver = new MessageReceiverPo();
				receiver.setId(UniqueIdUtil.getId());
				receiver.setMsgId(messageId);
				receiver.setReceiverType(receiverType);
				receiver.setReceiverId(id);
				receiver.setReceiver(name);
				
				messageReceiverDao().create(receiver);
			}
		}
	}
	
	/**
	 * 设为已读。
	 * @param id ID。
	 * @param user 用户信息。
	 */
	public void markRead(String id,User user) {
		this.init();
		messageRead().addMessageRead(id, user);
	}
	
	/**
	 * 标记已读。
	 * @param ids
	 * @param user
	 */
	public void markRead(String[] ids,User user){
		this.init();
		// Each id is marked in turn; addMessageRead skips ids this user has already read, so an id
		// repeated in the array yields one row.
		for(String id:ids){
			messageRead().addMessageRead(id, user);
		}
	}
	
	/**
	 * The reply's id, author id, author name and time are overwritten from the user and the clock;
	 * the caller supplies the remaining fields.
	 */
	public void reply(MessageReplyPo messageReply,User user){
		messageReply.setId(UniqueIdUtil.getId());
		messageReply.setReplyId(user.getUserId());
		messageReply.setReply(user.getFullname());
		messageReply.setReplyTime(new Date());
		messageReplyDao().create(messageReply);
	}
}
