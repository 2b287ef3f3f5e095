package com.vmware.vcenter.apigw.lookup;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

/**
 * Retrieves "snapshots" of SSO, API Gateway, and VPXD endpoints.
 */
public interface ServiceEndpointsSnapshotRetriever {
    /**
     * Retrieve a snapshot of the service registry.
     *
     * @return a completable future.
     */
    @Nonnull CompletableFuture<ServiceEndpointsSnapshot> retrieveServiceEndpointsSnapshot();
}
