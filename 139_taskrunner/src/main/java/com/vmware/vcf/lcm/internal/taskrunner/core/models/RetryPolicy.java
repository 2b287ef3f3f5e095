package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * POJO defining retry policy of a task.
 */
@AllArgsConstructor
@Getter
public class RetryPolicy {

    /**
     * Maximum attempts to be tried before giving up.
     */
    private final Integer maxAttempts;
    /**
     * Delay before retrying an operation
     */
    private final Long delay;
    /**
     * Backoff factor to apply for increasing retry delays (delay[i] = delay[i-1] * backoffFactor)
     */
    private final Double backoffFactor;
    /** Set of events on which task should be retried.
     *
     */
    private final Set<FsmEvent> retryOnEvents;
}
