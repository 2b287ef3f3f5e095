/*
 * Logs a client in again after refreshing data source details. The client future comes from the
 * supplier, and the data source map is reloaded on the given executor. The current credential is
 * then looked up by id, and the pooled session for that endpoint and username is invalidated. Only
 * after that is login called with the fresh credential.
 */
package com.vmware.vcf.dataservice.common.util;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo;
import com.vmware.vcf.dataservice.common.error.MissingDataSourceException;
import com.vmware.vcf.dataservice.common.session.AuthenticatableClient;
import com.vmware.vcf.dataservice.common.session.SessionPool;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.NonNull;

/**
 * Encapsulates the policy for relogging in a client.
 */
@AllArgsConstructor
public final class ClientReloginPolicy<T extends AuthenticatableClient> {

    @NonNull
    private final DataSourceInfos dataSourceInfos;

    @NonNull
    private final String dataSourceId;

    @NonNull
    private final Supplier<CompletableFuture<T>> clientFutureSupplier;

    @NonNull
    private final SessionPool sessionPool;

    @NonNull
    private final Executor executor;

    /**
     * Being initialised, this final field is left out of the Lombok all-args constructor, so every
     * policy passes 1000 ms as the invalidate timeout.
     */
    private final Long invalidateTimeoutMs = 1_000L;

    public CompletableFuture<Void> relogin() {
        return clientFutureSupplier.get().thenCompose(this::relogin);
    }

    private CompletableFuture<Void> relogin(T client) {
        return CompletableFuture
                .runAsync(dataSourceInfos::reload, executor)
                .thenApply(__ -> dataSourceInfos.get(dataSourceId))
                .thenCompose(dataSourceInfo -> {
                    // The id may be gone after the reload; throwing here fails the returned future
                    // instead of logging in with stale data.
                    if (dataSourceInfo == null) {
                        throw new MissingDataSourceException("There is no data source found for the following id: " + dataSourceId);
                    }

                    DataSourceInfo.Credential credential = dataSourceInfo.getCredential();
                    var sessionKey = new SessionPool.SessionKey(client.getEndpoint(), credential.getUsername());

                    // Invalidate the pooled session before logging in again.
                    sessionPool.tryInvalidate(sessionKey, invalidateTimeoutMs);
                    return client.login(credential.getUsername(), credential.getPassword());
                });
    }
}
