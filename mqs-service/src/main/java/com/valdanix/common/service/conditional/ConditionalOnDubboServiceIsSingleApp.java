package com.valdanix.common.service.conditional;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;

/**
 * Matches when the setting dubbo.service.single-app is true: this app itself exports its Dubbo
 * services.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
@ConditionalOnProperty(name = "dubbo.service.single-app", havingValue = "true")
public @interface ConditionalOnDubboServiceIsSingleApp {

}
