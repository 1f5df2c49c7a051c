/*
 * Declares the HTTP calls to the "mqs" service, which Feign implements at runtime, finding
 * instances by that name through discovery; each method maps one /mqs path and exchanges JSON.
 */
package com.valdanix.mqs.ui.service;

import com.valdanix.dto.Result;
import com.valdanix.mqs.dto.SendMsgParam;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("mqs")
public interface MqsFeignClient
{
    @RequestMapping(method = RequestMethod.GET, value = "/mqs/getRemainSize", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public Result<?> getRemainSize(@RequestParam("queueName") String queueName);

    @RequestMapping(value = "/mqs/receiveMessage", method = RequestMethod.GET, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public Result<?> receiveMessage(@RequestParam("queueName") String queueName, @RequestParam("waitTime") int waitTime);

    @RequestMapping(value = "/mqs/sendMessage", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public Result<?> sendMessage(@RequestBody SendMsgParam params);
}
