package com.vmware.evo.sddc.common.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Timer utility methods.
 */
public final class TimerUtil {
    /**
     * checkInput rejects values less than or equal to this, so the smallest accepted maxRetry is
     * 3.
     */
    private static final int MIN_RETRY = 2;
    private static final int MAX_RETRY = 32;

    private static final int MIN_WAIT_IN_SECONDS = 1;
    private static final int WAIT_IN_SECONDS = 10;

    private static final Logger logger = LoggerFactory.getLogger(TimerUtil.class);

    private TimerUtil() {
    }

    /**
     * do nothing for amount of time
     *
     * @param second seconds to wait
     */
    public static void waitInSeconds(long second) {
        // For example, waitInSeconds(10) sleeps for 10000 ms.
        waitInMillis(second * 1000);
    }

    /**
     * do nothing for amount of time
     *
     * @param millis millis seconds to wait
     */
    public static void waitInMillis(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
            // Restores the interrupt flag so callers can still see it. The wait simply ends early
            // without an error.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Util function to execute retry with default sleep time 10s between each retry
     * and max retry 32. This method will re-throw any exception thrown from action.execute
     * 
     * @param action
     * @return Object return object from action.execute. It will return void as Object.
     * @throws Exception
     */
    public static Object retry(final Action action) throws Exception {
        // Defaults give up to 34 attempts in total, with a 10 second wait between each.
        return retry(action, MAX_RETRY, WAIT_IN_SECONDS);
    }

    /**
     * Util function to execute retry. This method will re-throw any exception thrown from action.execute
     * 
     * @param action
     * @param maxRetry
     * @param waitInSecondsBetweenEachRetry
     * @return Object return object from action.execute. It will return void as Object.
     * @throws Exception
     */
    public static Object retry(final Action action, final int maxRetry, final int waitInSecondsBetweenEachRetry)
            throws Exception {
        // Input is validated before the first attempt, so bad arguments throw before the action
        // ever runs.
        checkInput(maxRetry, waitInSecondsBetweenEachRetry);

        int numRetries = 0;
        while (true) {
            try {
                return action.execute();
            } catch (Exception ex) {
                // Not recoverable: reached re-try limit.
                if (numRetries++ > maxRetry) {
                    logger.error("Max retries {} reached. Will no longer to retry", maxRetry, ex);
                    throw ex;
                }

                // Recoverable: failed to execute request. Wait and retry.
                logger.warn("Operation failed, retrying... {}", numRetries, ex);

                // An interrupt during this wait does not stop the loop. It only shortens the wait,
                // and retries continue.
                waitInSeconds(waitInSecondsBetweenEachRetry);
            }
        }
    }

    private static void checkInput(final int retryTimes, final int waitInSecondsBetweenEachRetry) {
        if (retryTimes <= MIN_RETRY) {
            String msg = "Must retry at least %s times while it is %s";
            throw new IllegalArgumentException(String.format(msg, MIN_RETRY, retryTimes));
        }

        if (waitInSecondsBetweenEachRetry < MIN_WAIT_IN_SECONDS) {
            String msg = "Must wait at least %s seconds while it is %s";
            throw new IllegalArgumentException(String.format(msg, MIN_WAIT_IN_SECONDS, waitInSecondsBetweenEachRetry));
        }
    }

    /**
     * Similar to retry(Action action, int maxRetry, int waitInSecondsBetweenEachRetry) but exception
     * will be translated by exceptionConverter instead of re-throwing checked exception.
     *
     * @param action
     * @param exceptionConverter convert checked exception to runtime exception
     * @return Object return object from action.execute. It will return void as Object.
     */
    public static Object retry(final Action action, ExceptionConverter exceptionConverter) {
        return retry(action, MAX_RETRY, WAIT_IN_SECONDS, exceptionConverter);
    }

    /**
     * Similar to retry(Action action, int maxRetry, int waitInSecondsBetweenEachRetry) but exception
     * will be translated by exceptionConverter instead of re-throwing checked exception.
     *
     * @param action
     * @param exceptionConverter convert checked exception to runtime exception
     * @return Object return object from action.execute. It will return void as Object.
     */
    public static Object retry(final Action action, int maxRetry, int waitInSecondsBetweenEachRetry,
            ExceptionConverter exceptionConverter) {
        try {
            return retry(action, maxRetry, waitInSecondsBetweenEachRetry);
        } catch (Exception ex) {
            // Every exception goes through the converter, including IllegalArgumentException
            // thrown by checkInput.
            throw exceptionConverter.convert(ex);
        }
    }

    /**
     * Waits until the operation is ready or timed out.
     *
     * @param action
     *            Runs periodically to make sure that it is done or not.
     * @param durationTillReady
     *            An amount of time (ms) to wait until it times out.
     * @return true if the operation is ready or false if it timed out.
     */
    public static boolean waitTillReady(BooleanAction action, long durationTillReady) {
        return waitTillReady(action, WAIT_IN_SECONDS, durationTillReady);
    }

    /**
     * Waits until the operation is ready or the time is up.
     *
     * @param action
     *            Runs periodically to make sure that it is done or not.
     * @param waitInSec
     *            An amount of time to wait in seconds before executing the action again.
     * @param durationTillReady
     *            An amount of time (ms) to wait until it times out.
     * @return true if the operation is ready or false if it timed out.
     */
    public static boolean waitTillReady(BooleanAction action, int waitInSec, long durationTillReady) {
        // The deadline is measured with wall-clock milliseconds, so a change to the system clock
        // shifts it.
        long timeStarted = System.currentTimeMillis();

        boolean isNotReady = true;
        // The action is always checked at least once, even when the duration is zero. The loop can
        // overshoot the duration by up to one waitInSec interval.
        while ((isNotReady = !action.isReady())
                // More time to wait.
                && System.currentTimeMillis() - timeStarted < durationTillReady) {
            // Not ready yet.
            TimerUtil.waitInSeconds(waitInSec);
        }

        // The result comes from the last readiness check, so a final check that passes wins even
        // right at the deadline.
        return !isNotReady;
    }

    public interface Action {
        Object execute() throws Exception;
    }

    public interface ExceptionConverter {
        RuntimeException convert(Exception ex);
    }

    public interface BooleanAction {
        boolean isReady();
    }
}
