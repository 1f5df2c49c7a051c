package com.valdanix.mqs.service.aws;

import com.valdanix.mqs.IMessageQueueService2;

public class AwsMessageQueueService implements IMessageQueueService2 {

    public boolean containsQueue(String queueName) {
        return false;
    }

    @Override
    public void sendMessage(String queueName, Object obj) {

    }

    @Override
    public String receiveMessage(String queueName, int waitTime) {
        return null;
    }


    @Override
    public long getRemainSize(String queueName) {
        return -1;
    }
    public void dispose() {

    }
}
