/*
 * Implements the message queue interface under the AWS name; each query returns a fixed result of
 * false, null or zero.
 */
package com.valdanix.mqs.service.aws;

import com.valdanix.mqs.IMessageQueueService2;

/**
 * AWS队列实现类
 */
public class AwsMessageQueueService implements IMessageQueueService2 {

    public boolean containsQueue(String queueName) {
        return false;
    }

    @Override
    public void sendMessage(String queueName, Object msg) {
    }


    @Override
    public String receiveMessage(String queueName, int waitTime) {
        return null;
    }

    @Override
    public long getRemainSize(String queueName) {
        // Zero is returned for any queue name, including null.
        return 0;
    }


    public void dispose() {
    }

}
