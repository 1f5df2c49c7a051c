/*
 * Declares a Feign client that sends a queue name as the queueName query parameter to GET
 * /mqs/getMsgCount on the "mqs" service and returns the response body as a String.
 */
package com.valdanix.mqs.ui.service;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring Cloud generates the implementation of this interface at runtime and resolves the service
 * by the name "mqs".
 */
@FeignClient("mqs")
public interface MqsService {
	/**
	 * 根据消息ID向mqs查询消息数量
	 */
	@RequestMapping(method = RequestMethod.GET, value = "/mqs/getMsgCount", produces = { "*/*" }, consumes = { "*/*" })
	public String getMsgCount(@RequestParam("queueName") String queueName);

}
