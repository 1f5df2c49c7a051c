package com.valdanix.mqs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.valdanix.mqs.ui.service.MqsService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The gateway's routes, its MqsService and its Zuul proxy, with Eureka off and the "mqs" server list
 * set to a small HTTP server here that answers each call with a Result whose data is the request it
 * got (method, path and query, body); a query with waitTime is answered after that many seconds.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = { "eureka.client.enabled=false",
		"ribbon.eureka.enabled=false", "mqs.ribbon.listOfServers=localhost:18090", "zuul.routes.mqs=/mqs/**" })
public class MqsGatewayTest {

	// Static, so one server serves the whole class and is running before any route is called.
	static final HttpServer MQS = startMqs();

	@Autowired
	TestRestTemplate rest;

	@Autowired
	MqsService mqsService;

	static HttpServer startMqs() {
		try {
			// The port must match mqs.ribbon.listOfServers above. A backlog of 0 lets the system
			// choose the queue length.
			HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 18090), 0);
			server.createContext("/", new HttpHandler() {
				public void handle(HttpExchange exchange) throws IOException {
					String query = exchange.getRequestURI().getQuery();
					if (query != null && query.contains("waitTime=")) {
						try {
							// The regex keeps only the digits after waitTime=: for
							// "queueName=q3&waitTime=2" it gives "2", a sleep of 2000 ms.
							Thread.sleep(1000L * Integer.parseInt(query.replaceAll(".*waitTime=(\\d+).*", "$1")));
						} catch (InterruptedException e) {
						}
					}
					// The \A delimiter makes next() return the whole body. An empty body yields no
					// token, which is why hasNext is checked.
					Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
					String request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + (body.hasNext() ? body.next() : "");
					// Double quotes become single quotes so the request fits inside a JSON string.
					// trim drops the trailing space left by an empty body, as in "GET
					// /mqs/getRemainSize?queueName=q3 ".
					byte[] answer = ("{\"code\":0,\"data\":\"" + request.trim().replace("\"", "'") + "\"}").getBytes("UTF-8");
					exchange.getResponseHeaders().set("Content-Type", "application/json");
					// The length is the byte count of the UTF-8 answer, which can differ from its
					// char count.
					exchange.sendResponseHeaders(200, answer.length);
					exchange.getResponseBody().write(answer);
					exchange.close();
				}
			});
			server.start();
			return server;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@AfterClass
	public static void stopMqs() {
		// A delay of 0 stops the server at once, without waiting for exchanges in progress.
		MQS.stop(0);
	}

	@Test
	public void routesReachTheMqsService() {
		HttpHeaders json = new HttpHeaders();
		json.setContentType(MediaType.APPLICATION_JSON);
		Map<?, ?> sent = rest.postForObject("/sendMessage", new HttpEntity<String>("{\"queueName\":\"q3\",\"msg\":\"m1\"}", json), Map.class);
		// The gateway forwarded the JSON body unchanged to POST /mqs/sendMessage.
		assertEquals("POST /mqs/sendMessage {'queueName':'q3','msg':'m1'}", sent.get("data"));

		Map<?, ?> size = rest.getForObject("/getRemainSize?queueName=q3", Map.class);
		assertEquals("GET /mqs/getRemainSize?queueName=q3", size.get("data"));

		long start = System.currentTimeMillis();
		Map<?, ?> received = rest.getForObject("/receiveMessage?queueName=q3&waitTime=2", Map.class);
		// The gateway waited the full 2 s the echo server slept rather than giving up first.
		assertTrue(System.currentTimeMillis() - start >= 2000);
		assertEquals(0, received.get("code"));
		// The echo's Result arrives as the data of the gateway's own Result, so the request text
		// sits one level deeper.
		assertEquals("GET /mqs/receiveMessage?queueName=q3&waitTime=2", ((Map<?, ?>) received.get("data")).get("data"));

		// getMsgCount returns the server's body as text, exactly as it was sent.
		assertEquals("{\"code\":0,\"data\":\"GET /mqs/getMsgCount?queueName=q3\"}", mqsService.getMsgCount("q3"));

		Map<?, ?> proxied = rest.getForObject("/mqs/mqs/getRemainSize?queueName=q3", Map.class);
		assertEquals("GET /mqs/getRemainSize?queueName=q3", proxied.get("data"));
	}

}
