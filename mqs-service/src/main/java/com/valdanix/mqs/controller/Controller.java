/*
 * Exposes a message queue service over HTTP under /mqs, handing each request's queue name and
 * arguments to the injected service and wrapping its return value in a Result. Two GET endpoints
 * report the same remaining size, one as a JSON string serialized here and one as an object Spring
 * serializes.
 */
package com.valdanix.mqs.controller;

import com.google.common.base.Strings;
import com.valdanix.common.util.JsonUtils;
import com.valdanix.dto.Result;
import com.valdanix.mqs.IMessageQueueService2;
import com.valdanix.mqs.dto.SendMsgParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController("MqsController")
@RequestMapping("/mqs")
public class Controller {

	@Autowired
	IMessageQueueService2 mqs;

	@RequestMapping(value = "/getMsgCount", method = RequestMethod.GET)
	public String getMsgCount(String queueName) {
		// Serialized by hand, so the response body is already a JSON string rather than a Result
		// object.
		Result<?> res = Result.result(mqs.getRemainSize(queueName));
		return JsonUtils.pojo2Json(res);
	}

	@RequestMapping(value = "/getRemainSize", method = RequestMethod.GET)
	public Result<?> getRemainSize(String queueName) {
		return Result.result(mqs.getRemainSize(queueName));
	}

	@RequestMapping(value = "/receiveMessage", method = RequestMethod.GET)
	public Result<?> receiveMessage(String queueName, int waitTime) {
		return Result.result(mqs.receiveMessage(queueName, waitTime));
	}

	@RequestMapping(value = "/sendMessage", method = RequestMethod.POST)
	public Result<?> sendMessage(@RequestBody SendMsgParam params) {
		// An empty or missing queue name returns code -1 without calling the service; the message
		// itself is passed on unchecked.
		if (Strings.isNullOrEmpty(params.getQueueName())) {
			return Result.error(-1, "queueName can not be null");
		}
		mqs.sendMessage(params.getQueueName(), params.getMsg());
		return Result.newRC();
	}

}
