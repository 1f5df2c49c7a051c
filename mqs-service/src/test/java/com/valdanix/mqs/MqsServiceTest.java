/*
 * Runs the whole app on a random port against a real Redis and checks the results through Redis
 * and through the SDK. The "mqs" bean is wrapped in a spy so the test can see calls that arrive
 * from the SDK client.
 */
package com.valdanix.mqs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.valdanix.dto.Result;
import com.valdanix.mqs.dto.SendMsgParam;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The mqs service as shipped (Dubbo on, Eureka off) on the Redis and ZooKeeper that .ci/run starts:
 * its REST jobs, and the SDK's jobs through MQS.getService.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "eureka.client.enabled=false")
public class MqsServiceTest {

	@Autowired
	TestRestTemplate rest;

	@Autowired
	StringRedisTemplate redis;

	/**
	 * The spy passes every call through to the real bean and records it, so sdkJobs can check that
	 * dispose arrived.
	 */
	@SpyBean(name = "mqs")
	IMessageQueueService2 provider;

	@Before
	public void clearQueues() {
		// The Redis keys are the queue names, as the read at 383 shows. Deleting them before each
		// test makes sizes and receives start from empty, whatever earlier runs left behind.
		redis.delete(java.util.Arrays.asList("test-q1", "test-q2"));
	}

	private Result<?> send(String queueName, Object msg) {
		SendMsgParam param = new SendMsgParam();
		param.setQueueName(queueName);
		param.setMsg(msg);
		// The raw Result.class means the data comes back as whatever Jackson builds, for example
		// an Integer for a size.
		return rest.postForObject("/mqs/sendMessage", param, Result.class);
	}

	@Test
	public void restJobs() {
		assertEquals(0, send("test-q1", Collections.singletonMap("a", 1)).getCode());
		send("test-q1", Collections.singletonMap("a", 2));
		// An empty queue name is rejected with the same code -1 as a null one.
		Result<?> empty = send("", "x");
		assertEquals(-1, empty.getCode());
		assertEquals("queueName can not be null", empty.getMsg());
		assertEquals(-1, send(null, "x").getCode());
		// Messages are stored as JSON text, in send order, and the two rejected sends added
		// nothing.
		assertEquals(java.util.Arrays.asList("{\"a\":1}", "{\"a\":2}"), redis.opsForList().range("test-q1", 0, -1));

		assertEquals(2, rest.getForObject("/mqs/getRemainSize?queueName=test-q1", Result.class).getData());
		// The raw body shows the serialized form, with the null msg written out as null.
		assertEquals("{\"code\":0,\"msg\":null,\"data\":2}", rest.getForObject("/mqs/getMsgCount?queueName=test-q1", String.class));

		String receive = "/mqs/receiveMessage?queueName=test-q1&waitTime=1";
		assertEquals("{\"a\":1}", rest.getForObject(receive, Result.class).getData());
		assertEquals("{\"a\":2}", rest.getForObject(receive, Result.class).getData());
		long start = System.currentTimeMillis();
		// The queue is now empty, so this call waits out its 1 s and returns null data. The bound
		// is 900 ms, a little under the wait.
		assertNull(rest.getForObject(receive, Result.class).getData());
		assertTrue(System.currentTimeMillis() - start >= 900);
	}

	@Test
	public void sdkJobs() throws Exception {
		// as from another JVM: through ZooKeeper and the network, not Dubbo's in-JVM shortcut
		System.setProperty("dubbo.reference.scope", "remote");
		final IMessageQueueService mqs = MQS.getService("127.0.0.1:2181");
		mqs.sendMessage("test-q2", "hello mqs");
		mqs.sendMessage("test-q2", "hello mqs");
		assertEquals(2, mqs.getRemainSize("test-q2"));
		assertTrue(mqs.containsQueue("test-q2"));
		assertFalse(mqs.containsQueue("test-never-used"));
		assertEquals("hello mqs", mqs.receiveMessage("test-q2", 1, String.class));
		// The queue is empty, so this returns null after its 1 s wait.
		assertNull(mqs.receiveMessage("test-q2", 1, Integer.class));

		// a receive that waits gets the message sent during its wait: it is neither cut off nor resent
		new Thread() {
			public void run() {
				try {
					// 1.5 s falls inside the 3 s wait at 419.
					Thread.sleep(1500);
				} catch (InterruptedException e) {
				}
				mqs.sendMessage("test-q2", "late");
			}
		}.start();
		assertEquals("late", mqs.receiveMessage("test-q2", 3, String.class));
		// Nothing remains, so the late message was taken and not left behind.
		assertEquals(0, mqs.getRemainSize("test-q2"));

		mqs.dispose();
		// The SDK's dispose reaches the service's provider bean over Dubbo, and the spy records
		// that call.
		verify(provider).dispose();
	}

}
