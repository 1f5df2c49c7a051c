/*
 * Chooses the message queue implementation exposed as the bean named mqs. Each factory method
 * carries a provider condition given the prefix mqs, and those conditions decide which method
 * contributes the bean; callers receive it only through the IMessageQueueService2 interface.
 */
package com.valdanix.mqs.service;

import com.valdanix.common.service.conditional.ConditionalOnProviderByAli;
import com.valdanix.common.service.conditional.ConditionalOnProviderByAws;
import com.valdanix.common.service.conditional.ConditionalOnProviderByBce;
import com.valdanix.common.service.conditional.ConditionalOnProviderByDefault;
import com.valdanix.common.service.conditional.ConditionalOnProviderByOwn;
import com.valdanix.mqs.IMessageQueueService2;
import com.valdanix.mqs.service.ali.AliMessageQueueService;
import com.valdanix.mqs.service.aws.AwsMessageQueueService;
import com.valdanix.mqs.service.bce.BceMessageQueueService;
import com.valdanix.mqs.service.own.OwnMessageQueueService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MqsProviderConfig {

  /**
   * All five methods register under the same bean name, so code that injects mqs does not depend
   * on which provider condition matched.
   */
  @Bean(name = "mqs")
  @ConditionalOnProviderByAli(prefix = "mqs")
  public IMessageQueueService2 byAli() {
    return new AliMessageQueueService();
  }

  @Bean(name = "mqs")
  @ConditionalOnProviderByAws(prefix = "mqs")
  public IMessageQueueService2 byAws() {
    return new AwsMessageQueueService();
  }

  @Bean(name = "mqs")
  @ConditionalOnProviderByBce(prefix = "mqs")
  public IMessageQueueService2 byBce() {
    return new BceMessageQueueService();
  }

  @Bean(name = "mqs")
  @ConditionalOnProviderByOwn(prefix = "mqs")
  public IMessageQueueService2 byOwn() {
    return new OwnMessageQueueService();
  }

  /**
   * Returns the same Redis-backed class as byOwn, so the default condition and the own-provider
   * condition give identical behaviour.
   */
  @Bean(name = "mqs")
  @ConditionalOnProviderByDefault(prefix = "mqs")
  public IMessageQueueService2 byDefault() {
    return new OwnMessageQueueService();
  }

}
