package com.vmware.vcenter.apigw.common.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vcenter.apigw.apache.httpclient.DelegatingRefreshableSSLIOSessionStrategy;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointsSnapshotRetriever;
import com.vmware.vcenter.apigw.lookup.ServiceLocator;
import com.vmware.vcenter.apigw.route.RoutingTableSupplier;
import com.vmware.vcenter.apigw.sso.impl.SsoServiceLocatorInternal;
import com.vmware.vcenter.apigw.util.test.TestDriver;

import java.lang.invoke.MethodHandles;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.WillNotClose;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An extension of the {@link OnDemandRefreshManager} which triggers refreshes
 * periodically, as well as upon calls to {@link #refresh()}.
 */
public class ScheduledRefreshManager extends OnDemandRefreshManager {

    /**
     * Code point reported to the test driver after a failed scheduled refresh has been logged.
     */
    static final  String CODE_POINT_REFRESH_ERROR_LOGGED = "refresh-error-logged";

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    @Nonnull
    private final ScheduledFuture<?> _refreshFuture;

    /**
     * Creates a new scheduled refresh manager.
     *
     * @param serviceConfig
     *            The API GW's service configuration
     * @param svcEndpointsSnapshotRetriever
     *            The supplier of the full snapshot of known service endpoints
     *            to use with this runner.
     * @param serviceLocator
     *            The service locator to use for this refresh.
     * @param ssoServiceLocator
     *            The SSO service locator to use for this refresh
     * @param routingTableSupplier
     *            The routing table supplier to use for this refresh.
     * @param ioSessionStrategy
     *            The delegating SSL I/O session strategy to use.
     * @param scheduledExecutor
     *            The executor to use for handling the scheduling of runs.
     * @param refreshInterval
     *            The refresh interval
     * @param refreshIntervalUnits
     *            The {@link TimeUnit} in which the refresh interval is
     *            specified.
     * @param refreshTasksExecutor
     *            The executor to use for refreshing the modules. May be
     *            associated with the caller thread. {@code null} to use the
     *            caller thread for running the tasks.
     * @param refreshTimeout
     *            The overall refresh timeout.
     * @param refreshTimeoutUnit
     *            The {@link TimeUnit} in which the refresh timeout is specified.
     */
    public ScheduledRefreshManager(@Nonnull ServiceConfiguration serviceConfig,
                                   @Nonnull ServiceEndpointsSnapshotRetriever svcEndpointsSnapshotRetriever,
                                   @Nonnull ServiceLocator serviceLocator,
                                   @Nonnull SsoServiceLocatorInternal ssoServiceLocator,
                                   @Nonnull RoutingTableSupplier routingTableSupplier,
                                   @Nonnull DelegatingRefreshableSSLIOSessionStrategy ioSessionStrategy,
                                   @Nonnull @WillNotClose ScheduledExecutorService scheduledExecutor,
                                   long refreshInterval, @Nonnull TimeUnit refreshIntervalUnits,
                                   @Nullable @WillNotClose ExecutorService refreshTasksExecutor,
                                   long refreshTimeout, @Nonnull TimeUnit refreshTimeoutUnit) {

        this(serviceConfig, svcEndpointsSnapshotRetriever,
             serviceLocator, ssoServiceLocator, routingTableSupplier,
             ioSessionStrategy, scheduledExecutor, refreshInterval,
             refreshIntervalUnits, refreshTasksExecutor,
             refreshTimeout, refreshTimeoutUnit, null);
    }

    @VisibleForTesting
    ScheduledRefreshManager(@Nonnull ServiceConfiguration serviceConfig,
                            @Nonnull ServiceEndpointsSnapshotRetriever svcEndpointsSnapshotRetriever,
                            @Nonnull ServiceLocator serviceLocator,
                            @Nonnull SsoServiceLocatorInternal ssoServiceLocator,
                            @Nonnull RoutingTableSupplier routingTableSupplier,
                            @Nonnull DelegatingRefreshableSSLIOSessionStrategy ioSessionStrategy,
                            @Nonnull @WillNotClose ScheduledExecutorService scheduledExecutor,
                            long refreshInterval, @Nonnull TimeUnit refreshIntervalUnits,
                            @Nullable @WillNotClose ExecutorService refreshTasksExecutor,
                            long refreshTimeout, @Nonnull TimeUnit refreshTimeoutUnit,
                            @Nullable TestDriver testDriver) {

        super(serviceConfig, svcEndpointsSnapshotRetriever,
              serviceLocator, ssoServiceLocator, routingTableSupplier,
              ioSessionStrategy, refreshTasksExecutor,
              refreshTimeout, refreshTimeoutUnit);

        Validate.notNull(scheduledExecutor);
        // A zero or negative delay is rejected, since scheduleWithFixedDelay requires a positive
        // delay.
        Validate.isTrue(refreshInterval > 0);
        Validate.notNull(refreshIntervalUnits);
        Validate.notNull(refreshTimeoutUnit);

        // The first run starts with no delay, at construction time. A fixed delay means the next
        // run is timed from when this lambda returns. Because the lambda only triggers an
        // asynchronous refresh, runs can overlap unless refresh() coordinates them.
        _refreshFuture = scheduledExecutor.scheduleWithFixedDelay(() -> {
            try {
                refresh().whenComplete((v, e) -> {
                    // The future is completed exceptionally from runAsync, so e is usually a
                    // CompletionException and the real failure is its cause.
                    if (e != null) {
                        Throwable error = e.getCause();
                        _logger.error("Scheduled refresh failed", error);
                        if (testDriver != null) {
                            testDriver.reachedCodePoint(Thread.currentThread(),
                                                        this,
                                                        CODE_POINT_REFRESH_ERROR_LOGGED,
                                                        error);
                        }
                    }
                });
            } catch (Throwable e) {
                _logger.error("Scheduled refresh failed", e);
            }
        }, 0, refreshInterval, refreshIntervalUnits);
    }

    @Override
    public void close() {
        // Cancels only the periodic schedule, interrupting a run in progress. The executors are
        // left open, and a refresh already submitted may still finish.
        _refreshFuture.cancel(true);
    }

    @VisibleForTesting
    ScheduledFuture<?> getRefreshFuture() {
        return _refreshFuture;
    }
}
