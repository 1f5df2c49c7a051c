/*
 * Boots the UI service as a Spring Boot app that registers with Eureka discovery, turns on Hystrix
 * circuit breaking and a Zuul proxy, and scans for Feign clients such as MqsFeignClient so that
 * MqsHystrixService can call the remote "mqs" service.
 */
package com.valdanix.mqs.ui;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.circuitbreaker.EnableCircuitBreaker;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.cloud.netflix.hystrix.EnableHystrix;
import org.springframework.cloud.netflix.zuul.EnableZuulProxy;

/**
 * 
 * Description: UI应用<br>
 */
@EnableDiscoveryClient
@EnableEurekaClient
@EnableCircuitBreaker
@EnableZuulProxy
@EnableFeignClients
@EnableHystrix
@SpringBootApplication
public class MqsUIApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(MqsUIApplication.class, args);
    }
}
