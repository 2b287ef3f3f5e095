package com.vmware.vcf.query.impl.provider.retry;

import com.vmware.vapi.std.errors.ServiceUnavailable;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.error.RestCallException;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * A utility that decorates a {@link DataProvider} with a retry mechanism based on a {@link RetryPolicy}.
 */
@Slf4j
public final class RetryPolicyFactory {

    private static final Logger dlog = new Dlogger(log);

    private final DataSourceLookup.DataSourceInfo dataSourceInfo;
    private final Executor executor;
    private final RetryPolicy retryOnServiceUnavailablePolicy;

    /**
     * Creates a factory for data providers that retry to fetch data
     * from related data sources if the data provider fails to fetch data.
     *
     * @param dataSourceInfo     the query/datasource configuration
     * @param queryServiceConfig configuration of the query server
     * @param executor           the executor used for retrying a failing query
     */
    public RetryPolicyFactory(DataSourceLookup.DataSourceInfo dataSourceInfo,
                              QueryServiceConfig queryServiceConfig,
                              Executor executor) {
        this.dataSourceInfo = dataSourceInfo;
        this.executor = executor;

        // Retries on ServiceUnavailable, or on HTTP 503 or 429 reported by either a vmomi or a
        // REST status exception; every other error fails at once.
        retryOnServiceUnavailablePolicy = new RetryPolicy() {
            @Override
            public boolean shouldRetry(Throwable t) {
                if (t instanceof ServiceUnavailable) {
                    return true;
                }

                if (t instanceof UnexpectedStatusCodeException statusCodeException) {
                    // Generic exception where the status code has to be inspected.
                    return statusCodeException.getStatusCode() == 503
                            // HTTP/1.1 429 Too Many Requests
                            || statusCodeException.getStatusCode() == 429;
                }

                if (t instanceof RestCallException restException) {
                    return restException.getStatusCode() == 503
                            // HTTP/1.1 429 Too Many Requests
                            || restException.getStatusCode() == 429;
                }

                return false;
            }

            @Override
            public CompletableFuture<ResultSet> retry(Supplier<CompletableFuture<ResultSet>> task, Executor delayExecutor) {
                // Run the task again on the (delayed) executor
                return CompletableFuture.supplyAsync(task, delayExecutor)
                        .thenCompose(Function.identity());
            }

            @Override
            public int maxRetries() {
                // Read on each call, so a changed configured count applies to queries started
                // later.
                return queryServiceConfig.getServiceUnavailableRetries();
            }
        };
    }

    /**
     * Decorate the DataProvider with a retry policy for
     * handling ServiceUnavailable<br>
     * <br>
     * <p>
     * The retry policy will check if an error was caused by a ServiceUnavailable
     * (or an HTTP 503/429 status) and if true, the query is retried up to the
     * configured number of retries.
     *
     * @param dataProvider the data provider to decorate
     * @return a decorated DataProvider that retries fetching data
     */
    public DataProvider withRetriesOnServiceUnavailable(DataProvider dataProvider) {
        return withRetries(dataProvider, retryOnServiceUnavailablePolicy);
    }

    /**
     * Decorate the DataProvider with a retry policy.
     * <p>
     * The retry policy determines whether a thrown error should trigger a retry, as well as the
     * maximum number of retry attempts, and the specific strategy used for performing a retry.
     *
     * @param dataProvider the data provider to decorate
     * @param retryPolicy  the retry policy to apply
     * @return a decorated DataProvider that retries fetching data
     */
    public DataProvider withRetries(DataProvider dataProvider, RetryPolicy retryPolicy) {
        return new DataProvider() {
            @Override
            public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
                // The task calls the wrapped provider again on each invocation, so every retry
                // sends a new query.
                Supplier<CompletableFuture<ResultSet>> task = () -> dataProvider.executeQuery(query);
                // Run the task immediately the first time
                var result = task.get();
                // Stacks one error handler per allowed retry onto the chain. A success skips the
                // handlers that remain, and each handler that fails passes its failure on to the
                // next one. With three retries the delays are 1, 2 and 4 seconds, so up to four
                // attempts run in total. A count of zero or less adds no handler at all.
                for (int i = 0; i < retryPolicy.maxRetries(); i++) {
                    // The delay increases exponentially per iteration
                    long delayInSeconds = (long) Math.pow(2D, i);
                    result = result.exceptionallyCompose(t -> handleError(t, task, retryPolicy, delayInSeconds));
                }
                return result;
            }

            @Override
            public String toString() {
                return dataProvider.toString();
            }
        };
    }

    /**
     * Schedules the retry on a delayed executor instead of sleeping, so no thread is held during
     * the wait.
     */
    private CompletableFuture<ResultSet> handleError(Throwable t,
                                                     Supplier<CompletableFuture<ResultSet>> task,
                                                     RetryPolicy retryPolicy,
                                                     long delayInSeconds) {
        // The completion error is always CompletionException which wraps the real cause
        var ex = t.getCause();
        // The policy looks at the unwrapped cause, because the future delivers the
        // CompletionException wrapper.
        if (retryPolicy.shouldRetry(t.getCause())) {
            dlog.warn(
                    "Retry the query to (id: {}, name: {}) after delay of {} seconds because of (error: {}, msg: {}).",
                    dataSourceInfo.getId(),
                    dataSourceInfo.getEndpoint().getAddress(),
                    delayInSeconds,
                    ex.getClass().getSimpleName(),
                    ex.getMessage());
            if (dlog.isTraceEnabled()) {
                dlog.trace("The cause for retrying the query to '{}':", dataSourceInfo.getEndpoint().getAddress(), ex);
            }
            var delayedExecutor = CompletableFuture.delayedExecutor(delayInSeconds, TimeUnit.SECONDS, executor);
            return retryPolicy.retry(task, delayedExecutor);
        } else {
            // The error is not retryable, propagate it
            throw (CompletionException) t;
        }
    }

    /**
     * A RetryPolicy that can be used to retry fetching data from a data source in case of an error.
     */
    public interface RetryPolicy {
        /**
         * Returns a boolean indicating whether a retry should be performed given the error.
         *
         * @param t the error
         * @return a boolean indicating whether a retry should be performed
         */
        boolean shouldRetry(Throwable t);

        /**
         * Performs the given retryable task on the provided executor and returns the result that
         * could be resolved exceptionally by upper layer.
         *
         * @param task     the task that can be retried
         * @param executor the executor used for executing the task
         * @return the completable future of the executed retryable task
         */
        CompletableFuture<ResultSet> retry(Supplier<CompletableFuture<ResultSet>> task, Executor executor);

        /**
         * The maximum number of retries for which the retry policy will be applied.
         *
         * @return the max number of retries
         */
        int maxRetries();
    }
}
