package com.valdanix.mqs.service;

import com.valdanix.common.service.conditional.ConditionalOnDubboServiceIsSingleApp;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * Beans in dubbo-provider.xml load only when the single-app Dubbo condition matches.
 */
@ConditionalOnDubboServiceIsSingleApp
@Configuration
@ImportResource("classpath:dubbo-provider.xml")
public class MqsDubboServiceConfig {

}
