/*
 * Exposes three HTTP endpoints that pass queue requests to MqsHystrixService, which calls the
 * remote "mqs" service and yields a failure Result if that call fails.
 */
package com.valdanix.mqs.ui.controller;

import com.valdanix.dto.Result;
import com.valdanix.mqs.dto.SendMsgParam;
import com.valdanix.mqs.ui.dto.ReceiveMessageReq;
import com.valdanix.mqs.ui.service.MqsHystrixService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MqsController
{
    @Autowired
    private MqsHystrixService mqs;
    
    @RequestMapping(value = "/getRemainSize", method = RequestMethod.GET)
    public Result<?> getRemainSize(String queueName)
    {
        // queueName is bound from the query parameter of the same name and is null when that
        // parameter is absent.
        return mqs.getRemainSize(queueName);
    }
    
    @RequestMapping(value = "/receiveMessage", method = RequestMethod.GET)
    public Result<?> receiveMessage(ReceiveMessageReq req)
    {
        // Unlike the other endpoints, the service's Result, a fallback's failure Result included,
        // becomes the payload of a new success Result.
        return Result.newSuccess(mqs.receiveMessage(req));
    }
    
    @RequestMapping(value = "/sendMessage", method = RequestMethod.POST)
    public Result<?> sendMessage(@RequestBody SendMsgParam params)
    {
        return mqs.sendMessage(params);
    }
}
