/*
 * Builds a queue client from a ZooKeeper connect string and runs a demo that, once per second,
 * sends a text message to queue "q2" and prints the queue's remaining size.
 */
package com.valdanix.mqs;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MQS {

	public static IMessageQueueService getService(String zkConnectString)
	{
		return new MessageQueueService(zkConnectString);	
	}
	static final String QueueName ="q2";
	
	public static void main(String[] params) throws InterruptedException
	{
		String zkConnectString = "127.0.0.1:2181";
		
		IMessageQueueService mqs = getService(zkConnectString);

		// Loops forever; main ends only if the sleep is interrupted.
		while(true) {
			sendMessage(mqs);
			
			Thread.sleep(1000);
			getRemainSize(mqs);
			
		}
		
	}

	/**
	 * Timestamps each send log line, e.g. 14:05:09.
	 */
	static final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
	
	static void sendMessage(IMessageQueueService mqs) {
		mqs.sendMessage(QueueName, "hello mqs");

		System.out.println(sdf.format(Calendar.getInstance().getTime()) + "  : send by sdk....");
	
	}
	static void receiveMessage(IMessageQueueService mqs) {
		// Null comes back when nothing arrives or the call fails.
		int waitTime = 1;
		String obj =mqs.receiveMessage(QueueName, waitTime,String.class);

		System.out.println("receiveMessage by sdk:" + obj);
	}
	static void getRemainSize(IMessageQueueService mqs) {
		long length =mqs.getRemainSize(QueueName);

		System.out.println("getRemainSize by sdk:" + length);
	}
	
}
