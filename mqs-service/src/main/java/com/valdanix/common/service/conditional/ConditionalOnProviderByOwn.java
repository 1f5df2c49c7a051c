/*
 * Marks a bean or configuration that Spring creates only when the setting named prefix plus
 * ".provider" equals "own", as OnProviderCondition decides.
 */
package com.valdanix.common.service.conditional;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;

/**
 * Matches when the setting &lt;prefix&gt;.provider is "own".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
@Conditional(OnProviderCondition.class)
public @interface ConditionalOnProviderByOwn {

  // Leading part of the setting name; with prefix "mqs" the setting read is mqs.provider.
  String prefix();

}
