package com.valdanix.mqs.service;

import com.valdanix.common.service.conditional.ConditionalOnDubboServiceIsSingleApp;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * 本部署模式配置
 */
@Configuration(value = "MqsDubboServiceConfig")
@ImportResource("classpath:dubbo-provider.xml")
@ConditionalOnDubboServiceIsSingleApp
public class DubboServiceConfig {

}
