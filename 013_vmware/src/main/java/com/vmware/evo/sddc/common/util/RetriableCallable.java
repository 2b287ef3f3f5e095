package com.vmware.evo.sddc.common.util;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Allows to retry an operation for a specified amount of times with a specified retry interval
 * for each retry.
 *
 * @param <T> the return type of the retriable operation
 */
public class RetriableCallable<T> implements Callable<T> {

    /**
     * Operation names starting with this prefix log the start message at trace instead of debug
     * level.
     */
    public static final String TRACE_MESSAGE = "[trace]";
    private static final Logger logger = LoggerFactory.getLogger(RetriableCallable.class);

    private final Callable<T> operation;
    private final long retriesCount;
    private final long retryInterval;
    private final Predicate<Exception> abortCondition;
    /**
     * Not final because it is assigned after this(...) delegation. It stays 0 in the other
     * constructors, which disables the timeout check.
     */
    private long timeOutMillis;

    private final String operationName;

    /**
     * Creates a new RetriableCallable with he specified amount of retries and retry interval for
     * the specified operation.
     *
     * @param operation         the retriable operation
     * @param operationName     name of the specified operation, to be used in error messages and logs
     * @param timeOut           timeout in seconds. If set to 0, the timeout won't be taken into account and
     *                          the retry will only stop when reaching max number of retries.
     * @param retryIntervalSecs the interval between retries, in seconds
     */
    public RetriableCallable(Callable<T> operation, String operationName, long timeOut, long retryIntervalSecs) {
        this(operation, operationName, timeOut, retryIntervalSecs, Collections.emptyList());
    }

    public RetriableCallable(Callable<T> operation, String operationName, long timeOut, long retryIntervalSecs,
                             List<Class<? extends Exception>> abortOnExceptions) {
        this(operation, operationName, TimeUnit.SECONDS, retryIntervalSecs,
                Math.max(1L, retryIntervalSecs == 0 ? timeOut : timeOut / retryIntervalSecs), abortOnExceptions);
        this.timeOutMillis = TimeUnit.SECONDS.toMillis(timeOut);
    }


    /**
     * Creates a new RetriableCallable with he specified amount of retries and retry interval for
     * the specified operation.
     *
     * @param operation         the retriable operation
     * @param operationName     name of the specified operation, to be used in error messages and logs
     * @param retryTimeUnit     unit of time for parameter {@code retryInterval}
     * @param retryInterval     the interval between retries, interpreted according to {@code retryTimeUnit}
     * @param maxRetries        maximum number of retries
     */
    public RetriableCallable(Callable<T> operation, String operationName, TimeUnit retryTimeUnit,
                             long retryInterval, long maxRetries) {

        this(operation, operationName, retryTimeUnit, retryInterval, maxRetries, Collections.emptyList());
    }

    /**
     * Creates a new RetriableCallable with he specified amount of retries and retry interval for
     * the specified operation.
     *
     * @param operation            the retriable operation
     * @param operationName        name of the specified operation, to be used in error messages and logs
     * @param retryTimeUnit        unit of time for parameter {@code retryInterval}
     * @param retryInterval        the interval between retries, interpreted according to {@code retryTimeUnit}
     * @param maxRetries           maximum number of retries
     * @param nonRetriableExceptions exceptions for which no more retries are performed
     */
    public RetriableCallable(Callable<T> operation, String operationName, TimeUnit retryTimeUnit,
                             long retryInterval, long maxRetries, List<Class<? extends Exception>> nonRetriableExceptions) {

        this(operation, operationName, retryTimeUnit, retryInterval, maxRetries,
                ex -> nonRetriableExceptions.stream().anyMatch(e -> e.isInstance(ex)));
    }

    /**
     * Creates a new RetriableCallable with he specified amount of retries and retry interval for
     * the specified operation.
     *
     * @param operation      the retriable operation
     * @param operationName  name of the specified operation, to be used in error messages and logs
     * @param retryTimeUnit  unit of time for parameter {@code retryInterval}
     * @param retryInterval  the interval between retries, interpreted according to {@code retryTimeUnit}
     * @param maxRetries     maximum number of retries
     * @param abortCondition if invoked while performing a retry returns true, no more retries should be performed
     */
    public RetriableCallable(Callable<T> operation, String operationName, TimeUnit retryTimeUnit,
                             long retryInterval, long maxRetries, Predicate<Exception> abortCondition) {
        Validate.notNull(operation);
        Validate.notBlank(operationName);
        Validate.notNull(retryTimeUnit);
        Validate.isTrue(retryInterval >= 0);
        // Guarantees at least one attempt in call().
        Validate.isTrue(maxRetries > 0);
        Validate.notNull(abortCondition);

        this.operation = operation;
        this.operationName = operationName;
        this.retriesCount = maxRetries;
        // Stored in milliseconds for Thread.sleep.
        this.retryInterval = retryTimeUnit.toMillis(retryInterval);
        this.abortCondition = abortCondition;
    }

    @SuppressWarnings("squid:S2189") //triggers rule -> "Loops should not be infinite"
    @Override
    public T call() {

        Exception cause = null;
        int currentRetry = 0;
        long startTime = System.currentTimeMillis();
        String message = "Starting retriable operation '" + operationName +
                "' with " + retriesCount + " retries.";
        if (operationName.startsWith(TRACE_MESSAGE)) {
            logger.trace(message);
        } else {
            logger.debug(message);
        }
        // Post-increment makes currentRetry the 1-based attempt number inside the loop. For
        // retriesCount=3 the attempts are 1, 2 and 3.
        while (currentRetry++ < retriesCount) {
            try {
                return operation.call();
            } catch (InterruptedException e) {
                logger.error(operationName + " execution was interrupted", e);
                //Restore interrupted state...
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            } catch (Exception ex) {
                // Checked before recording the cause, so an abort ends the call at once without a
                // further attempt or sleep.
                if (this.abortCondition.test(ex)) {
                    String errorMessage = "Non retriable exception while retrying operation";
                    logger.error(errorMessage, ex);
                    throw new RuntimeException(errorMessage, ex);
                }
                cause = ex;
                String errorMessage = String.format(
                        "Error while retrying operation: [%1$s]." +
                                " Attempt %2$d of %3$d." +
                                " Exception: %4$s, Cause: %5$s." +
                                " Message: %6$s.",
                        operationName, currentRetry, retriesCount,
                        ex.getClass(), ex.getCause(), ex.getMessage());

                logger.trace(errorMessage);
                // After the last attempt, exit without sleeping.
                if (currentRetry == retriesCount) {
                    break;
                }
                // Checked only between attempts, so a running attempt is not cut short and the
                // total time can exceed the timeout by one attempt.
                if (timeOutMillis != 0 && System.currentTimeMillis() - startTime >= timeOutMillis) {
                    logger.error("Operation has reached requested timeout, interrupting!");
                    break;
                }

                try {
                    Thread.sleep(retryInterval);
                } catch (InterruptedException e) {
                    logger.error("Sleeping was interrupted", e);
                    //Restore interrupted state...
                    Thread.currentThread().interrupt();
                    throw new RuntimeException(e);
                }
            }
        }

        // currentRetry holds the number of attempts made, and the last failure is attached as the
        // cause.
        throw new RuntimeException(String.format(
                "Retriable operation '%s' failed to complete after %d retries.",
                operationName,
                currentRetry),
                cause);
    }
}
