package com.vmware.vcenter.apigw.common.impl;

import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.MoreExecutors;
import com.vmware.vcenter.apigw.apache.httpclient.DelegatingRefreshableSSLIOSessionStrategy;
import com.vmware.vcenter.apigw.config.ConfigurationException;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointsSnapshot;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointsSnapshotRetriever;
import com.vmware.vcenter.apigw.lookup.ServiceLocator;
import com.vmware.vcenter.apigw.route.RoutingTableSupplier;
import com.vmware.vcenter.apigw.sso.impl.SsoServiceLocatorInternal;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.WillNotClose;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A simple refresh task runner. Wraps around the refresh tasks for API GW
 * various services with exception handling and parallel processing.
 *
 */
class BaseRefreshTask implements Runnable {

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * The threshold for the overall refresh duration, in milliseconds. To be
     * used for issuing warnings in case the duration grows above that limit.
     */
    private static final long OVERALL_REFRESH_DURATION_THRESHOLD_MS = 200;

    @Nonnull
    private final ServiceEndpointsSnapshotRetriever _svcEndpointsSnapshotRetriever;
    @Nonnull
    private final ServiceLocator _serviceLocator;
    @Nonnull
    private final SsoServiceLocatorInternal _ssoServiceLocator;
    @Nonnull
    private final ServiceConfiguration _serviceConfiguration;
    @Nonnull
    private final RoutingTableSupplier _routingTableSupplier;
    @Nonnull
    private final DelegatingRefreshableSSLIOSessionStrategy _ioSessionStrategy;
    @Nonnull
    private final Executor _refreshTasksExecutor;
    private final long _refreshTimeout;
    @Nonnull
    private final TimeUnit _refreshTimeoutUnit;
    @Nonnull
    private final ApiGwMdc _mdc;

    /**
     * Creates a new refresh task runner.
     *
     * @param svcEndpointsSnapshotRetriever
     *            The supplier of the full snapshot of known service endpoints to
     *            use with this runner.
     * @param serviceLocator
     *            The service locator to use for this refresh.
     * @param ssoServiceLocator
     *            The SSO service locator to use for this refresh
     * @param serviceConfiguration
     *            The API GW's service configuration
     * @param routingTableSupplier
     *            The routing table supplier to use for this refresh.
     * @param ioSessionStrategy
     *            The delegating SSL I/O session strategy to use.
     * @param refreshTasksExecutor
     *            The executor to use for refreshing the modules. May be
     *            associated with the caller thread. {@code null} to use the
     *            caller thread for running the tasks.
     * @param refreshTimeout
     *            The overall refresh timeout.
     * @param refreshTimeoutUnit
     *            The {@link TimeUnit} in which the refresh timeout is specified.
     * @param mdc
     *            The MDC to set on the threads running the refresh
     */
    BaseRefreshTask(@Nonnull ServiceEndpointsSnapshotRetriever svcEndpointsSnapshotRetriever,
                    @Nonnull ServiceLocator serviceLocator,
                    @Nonnull SsoServiceLocatorInternal ssoServiceLocator,
                    @Nonnull ServiceConfiguration serviceConfiguration,
                    @Nonnull RoutingTableSupplier routingTableSupplier,
                    @Nonnull DelegatingRefreshableSSLIOSessionStrategy ioSessionStrategy,
                    @Nullable @WillNotClose Executor refreshTasksExecutor,
                    long refreshTimeout, @Nonnull TimeUnit refreshTimeoutUnit,
                    @Nonnull ApiGwMdc mdc) {

        Validate.notNull(svcEndpointsSnapshotRetriever);
        Validate.notNull(serviceLocator);
        Validate.notNull(ssoServiceLocator);
        Validate.notNull(routingTableSupplier);
        Validate.notNull(ioSessionStrategy);
        Validate.notNull(refreshTimeoutUnit);
        Validate.notNull(mdc);

        _svcEndpointsSnapshotRetriever = svcEndpointsSnapshotRetriever;
        _serviceLocator = serviceLocator;
        _ssoServiceLocator = ssoServiceLocator;
        // Not checked for null here, unlike the other collaborators; run() calls getMode() on it,
        // so a null fails only when the HTTP client decision is made.
        _serviceConfiguration = serviceConfiguration;
        _routingTableSupplier = routingTableSupplier;
        _ioSessionStrategy = ioSessionStrategy;
        if (refreshTasksExecutor != null) {
            _refreshTasksExecutor = refreshTasksExecutor;
        } else {
            // With no executor given, tasks run inline on the thread that submits them, so each
            // module refresh finishes before the next is submitted and the latch wait below
            // returns at once.
            _refreshTasksExecutor = MoreExecutors.newDirectExecutorService();
        }
        _refreshTimeout = refreshTimeout;
        _refreshTimeoutUnit = refreshTimeoutUnit;
        _mdc = mdc;
    }

    /**
     * Runs all refresh tasks.
     *
     * @throws ConfigurationException
     *             in case one or more of the tasks fails.
     */
    @Override
    public void run() throws ConfigurationException {

        final Stopwatch timer = Stopwatch.createStarted();

        try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(_mdc)) {
            try {

                _logger.debug("Running refresh...");

                // Synchronized because module tasks may run on several executor threads and add
                // their failures at the same time.
                final List<Throwable> refreshTaskExceptions = Collections.synchronizedList(new ArrayList<Throwable>());

                /*
                 * The HTTP client is refreshed here as well, unless certificate
                 * subscription is enabled and API GW is running in a
                 * PRODUCTION mode.
                 */
                final boolean serialClientRefresh = !(FeatureState.getTLSCertSubscription() &&
                                                      _serviceConfiguration.getMode() == ServiceConfiguration.Mode.PRODUCTION);
                // The count must equal the number of submitted module tasks: three locator and
                // routing modules, plus the HTTP client when it is refreshed here. A count higher
                // than the submissions would always end in the timeout.
                CountDownLatch latch;
                if (!serialClientRefresh) {
                    latch = new CountDownLatch(3);
                } else {
                    latch = new CountDownLatch(4);
                    /*
                     * Refresh the IO session strategy, which is shared among
                     * the clients.
                     */
                    submitRefreshTaskForModule("HTTP client", () -> _ioSessionStrategy.refresh(),
                                               refreshTaskExceptions, latch);
                }

                /*
                 * Snapshot the services endpoints that's going to be used in
                 * all used services locators.
                 */
                final ServiceEndpointsSnapshot svcEndpointsSnapshot =
                        _svcEndpointsSnapshotRetriever.retrieveServiceEndpointsSnapshot().join();

                /*
                 * Create a refresh task for each module and perform them in
                 * parallel, all based on the same endpoints snapshot.
                 */
                submitRefreshTaskForModule("SvcLoc", () -> _serviceLocator.refresh(svcEndpointsSnapshot),
                                           refreshTaskExceptions, latch);
                submitRefreshTaskForModule("SSO", () -> _ssoServiceLocator.refresh(svcEndpointsSnapshot.getSsoEndpoints()),
                                           refreshTaskExceptions, latch);
                submitRefreshTaskForModule("Routing table", () -> _routingTableSupplier.refresh(svcEndpointsSnapshot),
                                           refreshTaskExceptions, latch);

                // The timeout covers only the wait for the tasks. The snapshot retrieval above
                // blocks on join() without any limit. Tasks still running after the timeout are
                // not cancelled and may later add to the list.
                if (!latch.await(_refreshTimeout, _refreshTimeoutUnit)) {
                    final TimeoutException e = new TimeoutException("Refresh didn't finish within its allotted time");
                    // Failures collected so far are attached, so a timeout still reports the
                    // modules that had already failed.
                    addAsSuppressedExceptions(e, refreshTaskExceptions);

                    throw e;
                }
                // Each task records its own failure instead of throwing, so one failed module does
                // not stop the others. All failures surface here together as suppressed
                // exceptions.
                if (!refreshTaskExceptions.isEmpty()) {
                    final ConfigurationException e = new ConfigurationException("Refresh failed");
                    addAsSuppressedExceptions(e, refreshTaskExceptions);

                    throw e;
                }
            } catch (ConfigurationException e) {
                // Rethrown as is, so it is not wrapped a second time by the generic handler below.
                throw e;
            } catch (Exception e) {
                // Covers the TimeoutException, an interrupt during the wait and a failed snapshot
                // join, so callers only ever see ConfigurationException.
                throw new ConfigurationException("Refresh failed", e);
            } finally {
                // Measured from before the snapshot retrieval, so the time includes the snapshot
                // and the wait. For example, 250 ms is above the 200 ms threshold and is logged as
                // a warning.
                final long elapsed = timer.elapsed(TimeUnit.MILLISECONDS);
                if (elapsed > OVERALL_REFRESH_DURATION_THRESHOLD_MS) {
                    _logger.warn("Overall refresh took too long: {} ms", elapsed);
                } else {
                    _logger.debug("Overall refresh took {} ms", elapsed);
                }
            }
        }
    }

    private void addAsSuppressedExceptions(@Nonnull Throwable throwable,
                                           @Nonnull Collection<Throwable> suppressed) {
        for (final Throwable e : suppressed) {
            throwable.addSuppressed(e);
        }
    }

    private void submitRefreshTaskForModule(@Nonnull String moduleName,
                                            @Nonnull Runnable runnable,
                                            @Nonnull List<Throwable> exceptions,
                                            @Nonnull CountDownLatch completionLatch) {
        _refreshTasksExecutor.execute(() -> {

            final Stopwatch timer = Stopwatch.createStarted();

            // The MDC is set again inside the task because executor threads do not inherit the
            // caller's thread MDC.
            try (ApiGwMdcScope mdcScope = ApiGwMdc.setThreadMdc(_mdc)) {
                try {
                    runnable.run();
                } catch (Throwable ex) {
                    exceptions.add(ex);
                    _logger.error("Refresh failed ({})", moduleName, ex);
                } finally {

                    final long elapsed = timer.elapsed(TimeUnit.MILLISECONDS);

                    // Counted down before logging, so a slow or failing log call cannot delay the
                    // waiting thread.
                    completionLatch.countDown();

                    // Each module is compared against the same 200 ms threshold as the overall
                    // refresh.
                    if (elapsed > OVERALL_REFRESH_DURATION_THRESHOLD_MS) {
                        _logger.warn("Refresh took too long: {} ms ({})", elapsed, moduleName);
                    } else {
                        _logger.debug("Refresh took {} ms ({})", elapsed, moduleName);
                    }
                }
            }
        });
    }
}
