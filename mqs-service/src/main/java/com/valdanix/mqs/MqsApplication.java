/*
 * Boots the Spring Boot application and, through the Eureka and discovery-client annotations,
 * registers it with a service registry.
 */
package com.valdanix.mqs;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;

@EnableEurekaClient
@EnableDiscoveryClient
@SpringBootApplication
public class MqsApplication {

	public static void main(String[] args) {
		// Command-line arguments pass straight to Spring, so they can override configured
		// properties.
		SpringApplication.run(MqsApplication.class, args);
	}

}
