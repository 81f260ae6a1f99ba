/*
 * Enumerates workflow notification kinds, each pairing a string key with a display label exposed
 * through getKey and getLabel.
 */
package com.lc.ibps.common.msg.constant;

public enum MsgTelType {
	
	/**
	 * 任务创建通知
	 */
	TASK_CREATE("taskCreate","任务创建通知"),
	/**
	 * 任务沟通
	 */
	BPM_COMMU_SEND("bpmCommuSend","任务沟通"),
	
	/**
	 * 通知沟通人
	 */
	BPMC_OMMU_FEEDBACK("bpmCommuFeedBack","通知沟通人"),
	
	/**
	 * 任务流转默认
	 */
	BPMN_TASK_TRANS("bpmnTaskTrans","任务流转默认"),
	
	/**
	 * 转交提醒
	 */
	BPM_HANDTO("bpmHandTo","任务转交通知"),
	
	/**
	 * 加签提醒
	 */
	ADD_SIGNTASK("addSignTask","加签通知"),
		
	/**
	 * 任务完成通知
	 */
	TASK_COMPLETE("taskComplete","任务完成通知"),
	
	/**
	 * 任务驳回通知
	 */
	TASK_BACK("taskBack","任务驳回通知"),
	
	/**
	 * 流程结束通知
	 */
	PROCESS_END("processEnd","流程结束通知"),
	
	/**
	 * 审批提醒
	 */
	BPMN_APPROVAL("bpmnApproval","审批提醒"),
	
	/**
	 * 驳回提醒
	 */
	BPMN_BACK("bpmnBack","驳回提醒"),
	
	/**
	 * 撤销提醒
	 */
	BPMN_RECOVER("bpmnRecover","撤销提醒"),
	
	/**
	 * 代理任务审批
	 */
	BPMN_AGENT("bpmnAgent","代理任务审批"),
	
	/**
	 * 通知被代理人
	 */
	BPMN_DELEGATE("bpmnDelegate","通知被代理人"),
	
	/**
	 * 流程人工终止通知
	 */
	BPM_ENDPROCESS("bpmEndProcess","终止流程");

	/**
	 * The key is spelled differently from the constant name, e.g. BPMC_OMMU_FEEDBACK carries
	 * bpmCommuFeedBack, so string matching must use getKey, not name().
	 */
	private String key;
	/**
	 * This is the text returned by getLabel; it can differ from the constant's doc comment, e.g.
	 * BPM_HANDTO returns 任务转交通知.
	 */
	private String label;

	MsgTelType(String key, String label) {
		this.key = key;
		this.label = label;
	}

	public String getKey() {
		return key;
	}

	public String getLabel() {
		return label;
	}

}
