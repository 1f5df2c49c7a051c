/*
 * Declares a service contract for named queues, with generic sending and class-typed receiving of
 * messages.
 */
package com.valdanix.mqs;

import com.valdanix.IService;

public interface IMessageQueueService extends IService {

	/** 判断队列是否存在 */
	public boolean containsQueue(String queueName);

	/** 发送消息 */
	public <T> void sendMessage(String mqName, T msg);

	/** 接收消息 */
	public <T> T receiveMessage(String mqName, int seconds, Class<T> clz);

	/** 获取剩余消息 */
	public long getRemainSize(String mqName);

}
