/* Stand-in for the platform's InnerMsgService; not this module's code. */
package com.lc.ibps.api.common.msg.service;

import com.lc.ibps.api.base.entity.BaseAPIResult;
import com.lc.ibps.api.base.model.User;
import com.lc.ibps.api.common.msg.model.SysExecutor;

import java.util.List;

/**
 * Sends in-site messages for the business modules.
 */
public interface InnerMsgService {
	BaseAPIResult sendMsg(String subject, String content, String messageType, User sender, List<SysExecutor> receivers);
}
