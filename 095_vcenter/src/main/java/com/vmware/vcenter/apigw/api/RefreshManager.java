package com.vmware.vcenter.apigw.api;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

/**
 * Runs refresh operation on all the components that implement {@link Refreshable} interface.
 * Refresh may take longer time and is run in asynchronous way.
 * 
 * returns future, 
 * at most one (new) refresh job runs at any given time
 * 
 * component can choose not to refresh
 * 
 * concurrency:
 * {@link #refresh()} is MT safe, and can be invoked from any thread or different threads.
 */
public interface RefreshManager {

    /**
     * Runs refresh operation for the components.
     */
    @Nonnull
    CompletableFuture<Void> refresh();
}
