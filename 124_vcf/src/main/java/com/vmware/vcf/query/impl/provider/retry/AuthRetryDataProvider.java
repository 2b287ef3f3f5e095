/*
 * Wraps another data provider so that an authentication or authorization failure triggers one
 * re-login and one retry of the same query. On such a failure it reloads the data source infos on
 * the given executor and looks up this data source's credential. It then invalidates the pooled
 * session for the endpoint and username, logs the client in again and reruns the wrapped query.
 * Any other failure propagates unchanged.
 */
package com.vmware.vcf.query.impl.provider.retry;

import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcf.dataservice.common.error.MissingDataSourceException;
import com.vmware.vcf.dataservice.common.session.AuthenticatableClient;
import com.vmware.vcf.dataservice.common.session.SessionPool;
import com.vmware.vcf.dataservice.common.util.DataSourceInfos;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.BaseDataProvider;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;

import io.micrometer.tracing.Tracer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
public class AuthRetryDataProvider<T extends AuthenticatableClient> extends BaseDataProvider<T> {

    private static final Logger dlog = new Dlogger(log);

    /**
     * Runs both the first attempt and the retry.
     */
    private final DataProvider dataProvider;
    private final DataSourceInfos dataSourceInfos;
    private final SessionPool sessionPool;
    private final Executor executor;

    /**
     * Timeout in milliseconds passed to `sessionPool.tryInvalidate`.
     */
    private final Long invalidateTimeoutMs = 1_000L;

    public AuthRetryDataProvider(@NonNull Supplier<CompletableFuture<T>> clientFutureSupplier,
                                 @NonNull DataProvider dataProvider,
                                 @NonNull String dataSourceId,
                                 @NonNull String dataSourceName,
                                 @NonNull DataSourceInfos dataSourceInfos,
                                 @NonNull SessionPool sessionPool,
                                 @NonNull Executor executor,
                                 @NonNull Tracer tracer) {
        super(clientFutureSupplier, dataSourceId, dataSourceName, tracer);
        this.dataProvider = dataProvider;
        this.dataSourceInfos = dataSourceInfos;
        this.sessionPool = sessionPool;
        this.executor = executor;
    }

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
        // Only the first attempt's failure is handled here; a failure of the retried query reaches
        // the caller as is.
        return dataProvider.executeQuery(query)
                .exceptionallyCompose(ex -> {
                    // The failure arrives wrapped, so the real error is read from its cause.
                    var cause = ex.getCause();
                    // compose a new query execution, attempting re-login
                    if (cause instanceof Unauthenticated
                            || cause instanceof NotAuthenticated
                            || cause instanceof Unauthorized) {
                        dlog.info(
                                "Re-login and retry the query to '{}' because of '{}'.",
                                dataSourceName,
                                cause.getClass());
                        if (dlog.isTraceEnabled()) {
                            dlog.trace(
                                    "The cause for re-login and retry the query to '{}':",
                                    dataSourceName,
                                    cause);
                        }

                        // Takes a fresh client future from the supplier for the login.
                        return clientFutureSupplier.get().thenCompose(client -> loginAndRetry(client, query));
                    }

                    // handle non auth-related exception
                    throw (CompletionException) ex;
                });
    }

    private CompletableFuture<ResultSet> loginAndRetry(T client, QuerySpec query) {
        // The reload runs on the executor rather than the calling thread, and the lookup reads the
        // reloaded infos.
        return CompletableFuture.runAsync(dataSourceInfos::reload, executor)
                .thenApply($ -> dataSourceInfos.get(dataSourceId))
                // First re-login and then retry
                .thenCompose(dataSourceInfo -> {
                    // Failing here fails the whole future before any login is attempted.
                    if (dataSourceInfo == null) {
                        throw new MissingDataSourceException("There is no data source found for the following id: " + dataSourceId);
                    }

                    var credential = dataSourceInfo.getCredential();
                    // The session key combines the client's endpoint with the credential's
                    // username; invalidation waits at most `invalidateTimeoutMs`.
                    var sessionKey = new SessionPool.SessionKey(client.getEndpoint(), credential.getUsername());
                    sessionPool.tryInvalidate(sessionKey, invalidateTimeoutMs);

                    // The retry waits for this login future, so a failed login fails the result
                    // without running the query again.
                    return client.login(credential.getUsername(), credential.getPassword());
                })
                // Execute the query...
                .thenCompose($ -> dataProvider.executeQuery(query));
    }

    @Override
    public String toString() {
        // Delegates so that this wrapper prints as the provider it wraps.
        return dataProvider.toString();
    }
}
