/*
 * Adapts a remote queue service, looked up through Dubbo using the given ZooKeeper hosts, to the
 * local interface. Most calls pass straight through; receiving fetches the message as JSON text
 * and converts it to the caller's type.
 */
package com.valdanix.mqs;

import com.valdanix.common.util.JsonUtils;
import com.valdanix.util.dubbo.DubboUtils;

public class MessageQueueService implements IMessageQueueService{
static final String AppName = "mqs-sdk";
	
	
	/**
	 * Remote proxy set once by the constructor and used by every method.
	 */
	private IMessageQueueService2 mqs ;

	public MessageQueueService(String zkHostString) {
		mqs = DubboUtils.getServieReference(AppName,zkHostString,IMessageQueueService2.class);
	}
	
	public boolean containsQueue(String queueName)
	{
		return mqs.containsQueue(queueName);
	}
	public <T> void sendMessage(String queueName, T t)
	{
		mqs.sendMessage(queueName, t);
	}
	public <T> T receiveMessage(String queueName,int waitTime,Class<T> objClass)
	{
		try
		{
			String json = mqs.receiveMessage(queueName, waitTime);
			return JsonUtils.json2Pojo(json,objClass);
		}
		catch(Exception e)
		{
			// any remote or parse failure is reported as no message
		}
		return null;
	}

	public long getRemainSize(String queueName)
	{
		return mqs.getRemainSize(queueName);
	}
	public void dispose()
	{
		mqs.dispose();
	}
}
