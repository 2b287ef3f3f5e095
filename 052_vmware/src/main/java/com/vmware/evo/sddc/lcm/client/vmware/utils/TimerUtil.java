/*
 * Provides blocking sleeps and a retry loop that reruns an Action until it returns a value or the
 * attempt limit is passed, sleeping a fixed number of seconds between attempts. The checked
 * variants rethrow the last exception. The converter variants wrap the same loop and hand any
 * exception to an ExceptionConverter, so their callers get a RuntimeException instead.
 */
package com.vmware.evo.sddc.lcm.client.vmware.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper utilities for waiting and retry.
 */
public final class TimerUtil {
    private static final int MIN_RETRY = 2;
    private static final int MAX_RETRY = 32;

    private static final int MIN_WAIT_IN_SECONDS = 1;
    private static final int WAIT_IN_SECONDS = 10;

    private static final Logger logger = LoggerFactory.getLogger(TimerUtil.class);

    private TimerUtil() {
    }

    public static final void waitInSeconds(final long second) {
        waitInMillis(second * 1000);
    }

    public static final void waitInMillis(final long millis) {
        try {
            Thread.sleep(millis);
        } catch (final InterruptedException e) {
            // ignore for now
        }
    }

    public static Object retry(final Action action) throws Exception {
        // With the defaults of 32 retries and 10 seconds, the action can run up to 34 times, with
        // ten-second waits between attempts.
        return retry(action, MAX_RETRY, WAIT_IN_SECONDS);
    }

    public static Object retry(final Action action,
                               final int retryTimes,
                               final int waitInSecondsBetweenEachRetry) throws Exception {
        checkInput(retryTimes, waitInSecondsBetweenEachRetry);
        int numRetries = 0;
        while (true) {
            try {
                return action.execute();
            } catch (Exception ex) { //NOPMD this is for exception handling
                // The comparison uses the count from before the increment. With retryTimes 3, the
                // first four failures (counts 0 to 3) are retried and the fifth is rethrown, so
                // the action runs retryTimes plus two times in total.
                if (numRetries++ > retryTimes) {
                    logger.error("Max retries {} reached. Will no longer to retry",
                            retryTimes, ex);
                    throw ex;
                }

                logger.warn("Operation failed, retrying... {}", numRetries, ex);
                waitInSeconds(waitInSecondsBetweenEachRetry);
            }
        }
    }

    private static void checkInput(final int retryTimes, final int waitInSecondsBetweenEachRetry) {
        // Retry counts of 2 or less are rejected, so the smallest accepted value is 3; waits below
        // one second are also rejected.
        if (retryTimes <= MIN_RETRY) {
            final String msg = "Must retry at least %s times while it is %s";
            throw new IllegalArgumentException(String.format(msg, MIN_RETRY, retryTimes));
        }

        if (waitInSecondsBetweenEachRetry < MIN_WAIT_IN_SECONDS) {
            final String msg = "Must wait at least %s seconds while it is %s";
            throw new IllegalArgumentException(String.format(msg,
                    MIN_WAIT_IN_SECONDS, waitInSecondsBetweenEachRetry));
        }
    }

    public static Object retry(final Action action,
            final ExceptionConverter exceptionConverter) {
        return retry(action, MAX_RETRY, WAIT_IN_SECONDS, exceptionConverter);
    }

    public static Object retry(final Action action,
                               final int retryTimes,
                               final int waitInSecondsBetweenEachRetry,
                               final ExceptionConverter exceptionConverter) {
        try {
            // Failures from checkInput are caught here too, so an invalid retry count or wait is
            // also passed through the converter.
            return retry(action, retryTimes, waitInSecondsBetweenEachRetry);
        } catch (Exception ex) {
            throw exceptionConverter.convert(ex);
        }
    }

    /**
     * Actions for retry
     */
    public interface Action {
        /**
         * Execute the Action body.
         *
         * @return The return object.
         *
         * @throws Exception Throws exception if failed
         */
        Object execute() throws Exception;
    }

    /**
     * Callback to convert {@link Exception} to {@link RuntimeException}
     */
    public interface ExceptionConverter {
        /**
         * Convert {@link Exception} to {@link RuntimeException};
         *
         * @param ex Original {@link Exception} type
         *
         * @return converted {@link RuntimeException}
         */
        RuntimeException convert(Exception ex);
    }
}
