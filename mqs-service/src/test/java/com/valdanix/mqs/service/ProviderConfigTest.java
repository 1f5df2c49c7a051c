/*
 * Builds a bare Spring context from ProviderConfig and MqsProviderConfig for each mqs.provider
 * value, and for no value. It checks the class of the bean named mqs and that exactly one
 * IMessageQueueService2 exists, so the two configurations never both supply one.
 */
package com.valdanix.mqs.service;

import static org.junit.Assert.assertEquals;

import com.valdanix.mqs.IMessageQueueService2;
import com.valdanix.mqs.service.ali.AliMessageQueueService;
import com.valdanix.mqs.service.aws.AwsMessageQueueService;
import com.valdanix.mqs.service.bce.BceMessageQueueService;
import com.valdanix.mqs.service.own.OwnMessageQueueService;

import org.junit.Test;
import org.springframework.boot.test.util.EnvironmentTestUtils;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * mqs.provider selects the single "mqs" bean of both provider configurations.
 */
public class ProviderConfigTest {

	private Class<?> providerOf(String provider) {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		// null leaves the setting unset, which is the case the Default condition matches.
		if (provider != null) {
			EnvironmentTestUtils.addEnvironment(context, "mqs.provider=" + provider);
		}
		// Registered before refresh so that beans depending on a StringRedisTemplate can be built.
		// It is never connected here.
		context.getBeanFactory().registerSingleton("stringRedisTemplate", new StringRedisTemplate());
		context.register(ProviderConfig.class, MqsProviderConfig.class);
		context.refresh();
		try {
			assertEquals(1, context.getBeansOfType(IMessageQueueService2.class).size());
			return context.getBean("mqs").getClass();
		} finally {
			// The context closes even when an assertion fails, so each call starts fresh.
			context.close();
		}
	}

	@Test
	public void providerSettingSelectsTheQueueService() {
		// An unset setting and "own" both give the own service.
		assertEquals(OwnMessageQueueService.class, providerOf(null));
		assertEquals(OwnMessageQueueService.class, providerOf("own"));
		assertEquals(AliMessageQueueService.class, providerOf("ali"));
		assertEquals(AwsMessageQueueService.class, providerOf("aws"));
		assertEquals(BceMessageQueueService.class, providerOf("bce"));
	}

}
