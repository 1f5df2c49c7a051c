package com.valdanix.mqs.service;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

@ImportResource(value={"classpath:dubbo-provider.xml"})
@Configuration
public class MqsDubboServiceConfig {

}
