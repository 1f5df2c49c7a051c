/*
 * Declares a named-queue service contract whose send takes any Object but whose receive returns a
 * String rather than a typed result.
 */
package com.valdanix.mqs;

import com.valdanix.IService;

public interface IMessageQueueService2 extends IService {

	/** 判断队列是否存在 */
	public boolean containsQueue(String queueName);

	/** 发送消息 */
	public void sendMessage(String queueName, Object object);

	/** 接收消息 */
	public String receiveMessage(String queueName, int seconds);

	/** 获取剩余消息 */
	public long getRemainSize(String mqName);

}
