package com.valdanix.mqs;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MqsApplication {
   public static void main( String[] args ) {
        SpringApplication.run(MqsApplication.class, args);
    }
}
