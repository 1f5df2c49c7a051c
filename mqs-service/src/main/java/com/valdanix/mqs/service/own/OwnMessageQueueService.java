/*
 * Uses one Redis list per queue name. sendMessage appends a JSON form of the object at the tail,
 * and receiveMessage pops from the head, waiting up to the given seconds, so messages leave in
 * arrival order. Errors in both methods are logged rather than thrown, and a failed receive
 * returns null.
 */
package com.valdanix.mqs.service.own;

import com.valdanix.common.util.JsonUtils;
import com.valdanix.mqs.IMessageQueueService2;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

public class OwnMessageQueueService implements IMessageQueueService2 {
    private static final Logger LOG = LoggerFactory.getLogger(OwnMessageQueueService.class);
    @Autowired
    StringRedisTemplate stringRedisTemplate;

    public void dispose() {

    }

    /**
     * Redis deletes a list when its last element is popped, so a drained queue reports false here.
     */
    public boolean containsQueue(String queueName) {
        return stringRedisTemplate.hasKey(queueName);
    }

    @Override
    public void sendMessage(String queueName, Object obj) {
        try {
            String objString = JsonUtils.pojo2Json(obj);
            stringRedisTemplate.boundListOps(queueName).rightPush(objString);
            LOG.info("sendMessage to queue:{}\nmessage:{}", queueName, objString);

        } catch (Exception e) {
            LOG.warn("sendMessage error. \nqueue:{}\nobject:{}\nexception:{}", queueName, obj, e.getMessage());
        }

    }

    @Override
    public String receiveMessage(String queueName, int waitSecondes) {
        try {
            // Null here means the wait ended with the list still empty; only non-null messages are
            // logged.
            String message = stringRedisTemplate.boundListOps(queueName).leftPop(waitSecondes, TimeUnit.SECONDS);
            if (message != null) {
                LOG.info("receiveMessage from queue:{}\nmessage:{}", queueName, message);
            }
            return message;
        } catch (Exception e) {
            LOG.warn("receiveMessage error. \nqueue:{}\nwaitSecondes:{}\nexception:{}", queueName, waitSecondes,
                    e.getMessage());
            return null;
        }

    }

    @Override
    public long getRemainSize(String queueName) {
        return stringRedisTemplate.boundListOps(queueName).size();
    }

}
