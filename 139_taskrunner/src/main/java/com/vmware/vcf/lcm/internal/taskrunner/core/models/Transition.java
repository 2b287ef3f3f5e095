/*
 * Models one edge of a finite state machine: on an event it moves from a source state to a target
 * state and runs an action, with optional retry and periodic-interval timing. isRetryAllowed
 * checks the event, the policy and the attempt count. isRetryDelaySatisfied and
 * isIntervalSatisfied decide when the action may run again, and getNextAllowedExecutionTime
 * combines both deadlines. The inner RetryCounter holds the attempt count and retry deadline,
 * which increment advances and reset clears. lastExecutionTime is supplied from outside through
 * its setter.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.lcm.internal.taskrunner.core.fsm.action.Action;

import java.time.Instant;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;

@Getter
public class Transition {
  private static final Logger logger = LcmLogger.getLogger(Transition.class);
  private final FsmState source;
  private final FsmState target;
  private final FsmEvent event;
  private final Action action;
  private final RetryPolicy retryPolicy;
  /**
   * Minimum milliseconds between runs, counted from lastExecutionTime; null turns the interval
   * check off.
   */
  private final Long interval;
  @Setter
  private Long lastExecutionTime;
  private final RetryCounter retryCounterForRecentExecution;

  public Transition(FsmState source, FsmState target, FsmEvent event, Action action,
                    RetryPolicy retryPolicy, Long interval) {

    this.source = source;
    this.target = target;
    this.event = event;
    this.action = action;
    this.retryPolicy = retryPolicy;
    this.interval = interval;
    this.retryCounterForRecentExecution = new RetryCounter();
  }

  public Boolean isRetryAllowed(FsmEvent event) {
    if (Objects.isNull(event)) {
      return false;
    }
    RetryPolicy retryPolicy = getRetryPolicy();
    if (retryPolicy == null) {
      logger.debug("No retry policy defined for action associated with transition {}", toString());
      return false;
    }

    if (!retryPolicy.getRetryOnEvents().contains(event)) {
      logger.debug("Event {} is not registered for retry", event.getName());
      return false;
    }

    // Attempts pass while the count is below the maximum: with maxAttempts 3, counts 0, 1 and 2
    // are allowed and 3 is refused.
    if (retryCounterForRecentExecution.attemptCount >= retryPolicy.getMaxAttempts()) {
      logger.debug("Action associated with {}, has exceeded max retry attempts", toString());
      return false;
    }

    logger.debug("Action associated with {}, will be retried. Attempt : {}",
        toString(), retryCounterForRecentExecution.attemptCount);
    return true;
  }

  public Boolean isRetryDelaySatisfied() {
    logger.trace("Transition can be retried after {}",
        Instant.ofEpochMilli(retryCounterForRecentExecution.nextExecutionAllowedTime));
    return Instant.now().toEpochMilli() >= retryCounterForRecentExecution.nextExecutionAllowedTime;

  }

  public Boolean isIntervalSatisfied() {
    logger.trace("Interval : {}, LastExecutionTime : {}, Now : {}",
        interval, lastExecutionTime, Instant.now().toEpochMilli());
    return Objects.isNull(interval) || Objects.isNull(lastExecutionTime)
        || lastExecutionTime + interval <= Instant.now().toEpochMilli();
  }

  /**
   * Returns the later of the interval deadline and the retry deadline; for example, last run
   * 10000, interval 5000 and retry deadline 12000 give 15000.
   */
  public Long getNextAllowedExecutionTime() {
    if (!Objects.isNull(interval) && !Objects.isNull(lastExecutionTime)) {
      return Math.max(lastExecutionTime + interval,
          retryCounterForRecentExecution.nextExecutionAllowedTime);
    } else {
      return retryCounterForRecentExecution.nextExecutionAllowedTime;
    }
  }

  @Override
  public String toString() {
    return "Transition[" + source.getName() + " -> " + event.getName()
        + " -> " + target.getName() + "]";
  }

  public final class RetryCounter {
    @Getter
    private Integer attemptCount;
    @Getter
    private Long nextExecutionAllowedTime;

    public RetryCounter() {
      reset();
    }

    public void increment() {
      // The count rises before the delay is computed, so the first retry already uses the factor
      // to the power 1: delay 1000 and factor 2 put the transition's own counter 2000 ms ahead,
      // then 4000.
      attemptCount++;
      // Next attempt is delayed by the policy delay scaled exponentially with the attempt count
      nextExecutionAllowedTime = retryPolicy != null
          ? Instant.now().toEpochMilli() + (long) (retryPolicy.getDelay() * Math.pow(retryPolicy
          .getBackoffFactor(), retryCounterForRecentExecution.attemptCount))
          : Instant.now().toEpochMilli();
    }

    /**
     * Zero attempts and a deadline of now, so a fresh counter lets the action run at once.
     */
    public void reset() {
      attemptCount = 0;
      nextExecutionAllowedTime = Instant.now().toEpochMilli();
    }
  }
}
