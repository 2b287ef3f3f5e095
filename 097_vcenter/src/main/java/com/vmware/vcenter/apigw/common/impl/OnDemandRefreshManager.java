package com.vmware.vcenter.apigw.common.impl;

import com.google.common.util.concurrent.MoreExecutors;
import com.vmware.vcenter.apigw.apache.httpclient.DelegatingRefreshableSSLIOSessionStrategy;
import com.vmware.vcenter.apigw.common.RefreshManagerInternal;
import com.vmware.vcenter.apigw.config.ConfigurationException;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.lookup.ServiceEndpointsSnapshotRetriever;
import com.vmware.vcenter.apigw.lookup.ServiceLocator;
import com.vmware.vcenter.apigw.route.RoutingTableSupplier;
import com.vmware.vcenter.apigw.sso.impl.SsoServiceLocatorInternal;
import com.vmware.vcenter.apigw.util.concurrent.ConcurrentRecomputableValue;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.WillNotClose;

import org.apache.commons.lang3.Validate;

/**
 * An implementation of {@link RefreshManagerInternal} which is responsible
 * of managing API GW's modules refreshes on demand. See
 * {@link RefreshManagerInternal#refresh()} for more information.
 */
public class OnDemandRefreshManager implements RefreshManagerInternal {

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
    private final long _refreshTimeout;
    @Nonnull
    private final TimeUnit _refreshTimeoutUnit;
    @Nonnull
    private final AtomicReference<CompletableFuture<Void>> _refreshTaskFutureRef;
    @Nullable
    private final Executor _refreshTasksExecutor;
    @Nonnull
    private final ConcurrentRecomputableValue<Void, Void> _refreshRunner;


    /**
     * Creates a new refresh manager.
     *
     * @param serviceConfiguration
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
     * @param refreshTasksExecutor
     *            The executor to use for refreshing the modules. May be
     *            associated with the caller thread. {@code null} to use the
     *            caller thread for running the tasks.
     * @param refreshTimeout
     *            The overall refresh timeout.
     * @param refreshTimeoutUnit
     *            The {@link TimeUnit} in which the refresh timeout is specified.
     */
    public OnDemandRefreshManager(@Nonnull ServiceConfiguration serviceConfiguration,
                                  @Nonnull ServiceEndpointsSnapshotRetriever svcEndpointsSnapshotRetriever,
                                  @Nonnull ServiceLocator serviceLocator,
                                  @Nonnull SsoServiceLocatorInternal ssoServiceLocator,
                                  @Nonnull RoutingTableSupplier routingTableSupplier,
                                  @Nonnull DelegatingRefreshableSSLIOSessionStrategy ioSessionStrategy,
                                  @Nullable @WillNotClose Executor refreshTasksExecutor,
                                  long refreshTimeout, @Nonnull TimeUnit refreshTimeoutUnit) {

        Validate.notNull(serviceConfiguration);
        Validate.notNull(svcEndpointsSnapshotRetriever);
        Validate.notNull(serviceLocator);
        Validate.notNull(ssoServiceLocator);
        Validate.notNull(routingTableSupplier);
        Validate.notNull(ioSessionStrategy);
        Validate.notNull(refreshTimeoutUnit);

        _serviceConfiguration = serviceConfiguration;
        _svcEndpointsSnapshotRetriever = svcEndpointsSnapshotRetriever;
        _serviceLocator = serviceLocator;
        _ssoServiceLocator = ssoServiceLocator;
        _routingTableSupplier = routingTableSupplier;
        _ioSessionStrategy = ioSessionStrategy;
        // Only set here. The refresh calls go through _refreshRunner.
        _refreshTaskFutureRef = new AtomicReference<>(null);
        if (refreshTasksExecutor != null) {
            _refreshTasksExecutor = refreshTasksExecutor;
        } else {
            // Mirrors BaseRefreshTask's fallback. With the direct executor, runAsync below runs
            // the whole refresh on the caller's thread, so refresh() returns an already completed
            // future.
            _refreshTasksExecutor = MoreExecutors.newDirectExecutorService();
        }
        _refreshTimeout = refreshTimeout;
        _refreshTimeoutUnit = refreshTimeoutUnit;
        // Built after the fields it reads, because its computations capture this instance's
        // collaborators.
        _refreshRunner = new RefreshRunner();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nonnull
    public CompletableFuture<Void> refresh() throws ConfigurationException, IllegalStateException {
        // Concurrent calls are coordinated by ConcurrentRecomputableValue. Each computation builds
        // a new BaseRefreshTask, so no refresh state carries over between runs.
        return _refreshRunner.compute(null);
    }

    @Override
    public void close() {
        // nop.
    }

    private final class RefreshRunner extends ConcurrentRecomputableValue<Void, Void> {
        public RefreshRunner() {
            super((Void) null);
        }

        @Nonnull
        @Override
        protected CompletableFuture<Void> computeNewValueAsync(@Nullable Void input, @Nullable Void previousResult, @Nullable Throwable previousError) {
            /*
             * Capture the current thread's MDC so that the refresh task logs
             * with it.
             */

            final ApiGwMdc mdc = ApiGwMdc.getThreadMdc();
            // The same executor both runs this task and runs its module tasks. On a pool with few
            // threads, the outer task waits on the latch while holding a thread, and the module
            // tasks need their own threads to finish before the timeout.
            return CompletableFuture.runAsync(new BaseRefreshTask(_svcEndpointsSnapshotRetriever,
                                                                  _serviceLocator, _ssoServiceLocator,
                                                                  _serviceConfiguration, _routingTableSupplier,
                                                                  _ioSessionStrategy, _refreshTasksExecutor,
                                                                  _refreshTimeout, _refreshTimeoutUnit,
                                                                  mdc), _refreshTasksExecutor);
        }
    }
}
