/*
 * Implements IMessageQueueService2 with fixed results and no queue access: containsQueue gives
 * false, receiveMessage gives null, getRemainSize gives 0, while sendMessage and dispose do
 * nothing.
 */
package com.valdanix.mqs.service.bce;

import com.valdanix.mqs.IMessageQueueService2;

public class BceMessageQueueService implements IMessageQueueService2 {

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
        return 0;
    }

    public void dispose() {

    }
}
