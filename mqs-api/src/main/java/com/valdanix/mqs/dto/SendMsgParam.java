package com.valdanix.mqs.dto;

/**
 * The JSON body of sendMessage: the queue and the message to push onto it.
 */
public class SendMsgParam {

	private String queueName;

	private Object msg;

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public Object getMsg() {
		return msg;
	}

	public void setMsg(Object msg) {
		this.msg = msg;
	}

}
