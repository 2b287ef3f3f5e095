package com.vmware.evo.sddc.lcm.common.utils;

import lombok.extern.slf4j.Slf4j;

import org.springframework.retry.backoff.FixedBackOffPolicy;
import org.springframework.retry.policy.SimpleRetryPolicy;
import org.springframework.retry.support.RetryTemplate;

@Slf4j
public class RetryUtil {

    /**
     * Helper method to create retry template with simple retry policy.
     * @param retryCount maximum number of attempts
     * @param retryIntervalMillis amount of time in milliseconds between each retry
     * @return the configured retry template
     */
    public static RetryTemplate createSimpleRetryTemplate(final int retryCount, final int retryIntervalMillis) {
        RetryTemplate retryTemplate = new RetryTemplate();

        // SimpleRetryPolicy counts the first call as an attempt, so a retryCount of 3 means one
        // call plus at most two retries; a value of 1 disables retrying.
        SimpleRetryPolicy retryPolicy = new SimpleRetryPolicy(retryCount);
        retryTemplate.setRetryPolicy(retryPolicy);

        FixedBackOffPolicy backOffPolicy = new FixedBackOffPolicy();
        // The same fixed pause applies before every retry; there is no growth between attempts.
        backOffPolicy.setBackOffPeriod(retryIntervalMillis);
        retryTemplate.setBackOffPolicy(backOffPolicy);
        return retryTemplate;
    }
}
