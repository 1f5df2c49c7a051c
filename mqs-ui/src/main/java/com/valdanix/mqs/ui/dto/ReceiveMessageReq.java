/*
 * Holds the query parameters of a receive request; Spring binds them through the setters, so a
 * missing waitTime stays 0.
 */
package com.valdanix.mqs.ui.dto;

public class ReceiveMessageReq
{
    String queueName;
    
    int waitTime;

    public String getQueueName()
    {
        return queueName;
    }

    public void setQueueName(String queueName)
    {
        this.queueName = queueName;
    }

    public int getWaitTime()
    {
        return waitTime;
    }

    public void setWaitTime(int waitTime)
    {
        this.waitTime = waitTime;
    }
}
