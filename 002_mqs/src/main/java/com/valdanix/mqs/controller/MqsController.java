package com.valdanix.mqs.controller;

import com.google.common.base.Strings;
import com.valdanix.dto.Result;
import com.valdanix.mqs.IMessageQueueService2;
import com.valdanix.mqs.dto.SendMsgParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mqs")
public class MqsController {

  @Autowired
  IMessageQueueService2 mqs;

  @RequestMapping(value = "/getRemainSize", method = RequestMethod.GET)
  public Result<?> getRemainSize(String queueName) {
    return Result.newSuccess(mqs.getRemainSize(queueName));

  }

  @RequestMapping(value = "/receiveMessage", method = RequestMethod.GET)
  public Result<?> receiveMessage(String queueName, int waitTime) {

    return Result.newSuccess(mqs.receiveMessage(queueName, waitTime));

  }

  @RequestMapping(value = "/sendMessage", method = RequestMethod.POST)
  public Result<?> sendMessage(@RequestBody SendMsgParam params) {
    if (Strings.isNullOrEmpty(params.getQueueName())) {
      return Result.newFalid("queueName can not be null");
    }

    mqs.sendMessage(params.getQueueName(), params.getMsg());

    return Result.newSuccess();

  }

}
