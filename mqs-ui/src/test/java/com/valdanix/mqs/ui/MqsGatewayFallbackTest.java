/*
 * Starts the gateway with Eureka off and the mqs server list pointing at localhost:18091, where
 * nothing listens. sendMessage, getRemainSize and receiveMessage must each answer with code -1 and
 * a message starting with "服务请求失败:".
 */
package com.valdanix.mqs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valdanix.dto.Result;
import com.valdanix.mqs.dto.SendMsgParam;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * With nothing listening where the mqs service should be, each route answers its failed Result.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = { "eureka.client.enabled=false",
		"ribbon.eureka.enabled=false", "mqs.ribbon.listOfServers=localhost:18091" })
public class MqsGatewayFallbackTest {

	@Autowired
	TestRestTemplate rest;

	@Test
	public void eachRouteAnswersItsFallback() {
		SendMsgParam param = new SendMsgParam();
		param.setQueueName("q3");
		Result<?> sent = rest.postForObject("/sendMessage", param, Result.class);
		Result<?> size = rest.getForObject("/getRemainSize?queueName=q3", Result.class);
		// receiveMessage's failure comes nested: the outer Result's data is the failed Result,
		// read back as a map.
		Map<?, ?> received = (Map<?, ?>) rest.getForObject("/receiveMessage?queueName=q3&waitTime=1", Result.class).getData();
		// The nested answer is rebuilt from its code and msg so all three are checked by the same
		// loop.
		for (Result<?> failed : new Result<?>[] { sent, size, Result.error((Integer) received.get("code"), (String) received.get("msg")) }) {
			assertEquals(-1, failed.getCode());
			// The message is also the assertion text, so a failure shows what actually came back.
			assertTrue(failed.getMsg(), failed.getMsg().startsWith("服务请求失败:"));
		}
	}

}
