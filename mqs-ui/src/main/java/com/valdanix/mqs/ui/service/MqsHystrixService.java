/*
 * Wraps each Feign call to the "mqs" service in a Hystrix command; when the call throws, times out
 * or its circuit is open, Hystrix invokes the named fallback, which returns a Result carrying the
 * error message instead of an exception.
 */
package com.valdanix.mqs.ui.service;

import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import com.valdanix.dto.Result;
import com.valdanix.mqs.dto.SendMsgParam;
import com.valdanix.mqs.ui.dto.ReceiveMessageReq;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MqsHystrixService
{
    @Autowired
    MqsFeignClient mqsFeignClient;
    
    /**
     * The fallback name must match a method in this class whose parameters are this method's plus
     * a trailing Throwable.
     */
    @HystrixCommand(fallbackMethod = "getRemainSizeFailback")
    public Result<?> getRemainSize(String queueName)
    {
        return mqsFeignClient.getRemainSize(queueName);
    }
    
    @HystrixCommand(fallbackMethod = "receiveMessageFailback")
    public Result<?> receiveMessage(ReceiveMessageReq req)
    {
        return mqsFeignClient.receiveMessage(req.getQueueName(), req.getWaitTime());
    }
    
    @HystrixCommand(fallbackMethod = "sendMessageFailback")
    public Result<?> sendMessage(SendMsgParam params)
    {
        return mqsFeignClient.sendMessage(params);
    }
    
    /**
     * t is the exception Hystrix passes in; its message is put into the failure text.
     */
    Result<?> getRemainSizeFailback(String queueName, Throwable t)
    {
        // 不知道是否能提取一个统一的方法
        return Result.newFalid(String.format("服务请求失败:%s", t.getMessage()));
    }
    
    Result<?> receiveMessageFailback(ReceiveMessageReq req, Throwable t)
    {
        // 不知道是否能提取一个统一的方法
        return Result.newFalid(String.format("服务请求失败:%s", t.getMessage()));
    }
    
    Result<?> sendMessageFailback(SendMsgParam param, Throwable t)
    {
        // 不知道是否能提取一个统一的方法
        return Result.newFalid(String.format("服务请求失败:%s", t.getMessage()));
    }
}
