/*
 * Receives front-end session lifecycle events, one call on creation and one before destruction;
 * each returns a future so listener work can complete asynchronously.
 */
package com.vmware.vcenter.apigw.session.frontend;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

public interface FrontendSessionListener {

    @Nonnull
    CompletableFuture<Void> onFrontendSessionCreated(@Nonnull FrontendSessionEvent event);

    @Nonnull
    CompletableFuture<Void> onFrontendSessionAboutToBeDestroyed(@Nonnull FrontendSessionEvent event);
}
