/*
 * Supplies the message queue service as a Spring bean named "mqs", picking its implementation by
 * provider conditions read under the "mqs" prefix. Each factory method creates one provider's
 * IMessageQueueService2 and shares the bean name, so code that injects "mqs" gets whichever
 * implementation's condition holds.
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

@Configuration(value = "MqsProviderConfig")
public class ProviderConfig {

  /**
   * All five methods declare the same bean name, so consumers depend only on "mqs" and the
   * interface, never on a concrete provider class.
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
   * The default condition yields the same OwnMessageQueueService as byOwn.
   */
  @Bean(name = "mqs")
  @ConditionalOnProviderByDefault(prefix = "mqs")
  public IMessageQueueService2 byDefault() {
    return new OwnMessageQueueService();
  }
}
