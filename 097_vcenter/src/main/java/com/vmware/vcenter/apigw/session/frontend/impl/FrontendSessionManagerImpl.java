/*
 * Keeps the API gateway's front-end sessions, each built from a caller's SAML token, in a
 * concurrent map keyed by session ID, with a semaphore capping how many exist at once. create
 * validates the token, runs a refresh, builds a token provider and session, takes a permit, stores
 * the session and notifies listeners; get and isValid evict sessions that are idle too long or
 * hold an expired token. Every removal goes through doInvalidate, which leaves a tombstone in a
 * bounded cache, notifies listeners, closes the session and returns its permit. A single-thread
 * scheduled pool reaps expired sessions every five minutes, and close sets a flag, stops that pool
 * and invalidates all stored sessions.
 */
package com.vmware.vcenter.apigw.session.frontend.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Ticker;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.vcenter.apigw.api.RefreshManager;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoService;
import com.vmware.vcenter.apigw.api.sso.TokenProperties;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenAcquisitionResult;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.exception.ServiceClosedException;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.session.InvalidSessionException;
import com.vmware.vcenter.apigw.session.SessionCreationException;
import com.vmware.vcenter.apigw.session.frontend.FrontendSession;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionEvent;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionListener;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionManager;
import com.vmware.vcenter.apigw.session.frontend.SessionIdGenerator;
import com.vmware.vcenter.apigw.sso.SsoDomainManager;
import com.vmware.vcenter.apigw.sso.impl.ApiGwServicePrincipal;
import com.vmware.vcenter.apigw.sso.tokenmgmt.CloseableTokenProvider;
import com.vmware.vcenter.apigw.sso.tokenmgmt.TokenProviderFactory;
import com.vmware.vcenter.apigw.util.StringUtil;
import com.vmware.vcenter.apigw.util.concurrent.ConcurrencyUtil;
import com.vmware.vcenter.apigw.util.concurrent.WorkerThreadFactory;
import com.vmware.vcenter.apigw.util.test.TestDriver;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;

import java.lang.invoke.MethodHandles;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FrontendSessionManagerImpl implements FrontendSessionManager {
    /**
     * Configuration key read once in the constructor; when true, create waits up to a minute for
     * the login refresh before going on.
     */
    @VisibleForTesting
    static final String PROP_NAME__AWAIT_REFRESH_COMPLETION_ON_LOGIN = "apigw.awaitRefreshCompletionOnLogin";
    
    /**
     * Configuration key read once in the constructor; when true, create requests the local token
     * in the background and invalidates the session if that fails, instead of failing create up
     * front.
     */
    @VisibleForTesting
    static final String PROP_NAME__ASYNC_ACQUISITION_OF_LOCAL_TOKEN = "apigw.session.frontend.create.asyncAcqOfLocalToken";
    
    /**
     * Name passed to the test driver right after create puts a session in the store, so tests can
     * run close() in the window before the closed check.
     */
    @VisibleForTesting
    static final String CODE_POINT__AFTER_CREATE_PUT = "after_create_put";
    
    /**
     * Name passed to the test driver after a failed background token request has invalidated its
     * session.
     */
    @VisibleForTesting
    static final String CODE_POINT__AFTER_INVALIDATE_DUE_TO_ASYNC_TOKEN_ACQ_FAILURE = "after_invalidate_due_to_async_token_acquisition_failure";
    
    /**
     * Default number of session permits when no limit is given.
     */
    private static final int DEFAULT_MAX_SESSIONS = 1000;
    
    /**
     * Default idle time after which a session counts as expired.
     */
    private static final long DEFAULT_MAX_INACTIVITY_MINUTES = 30;
    
    /**
     * Both the initial delay and the period of the background reaper.
     */
    private static final long REAP_INTERVAL_MINUTES = 5;
    
    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());
    
    // ----------------------------------------------------------------------------------------------------------------
    
    /**
     * Maximum inactivity time (in nanoseconds).
     *
     * @see #_ticker
     */
    private final long _maxInactivityTimeNanos;
    
    /**
     * Holds one permit per stored session: create takes one before putting the session, and
     * doInvalidate returns it only when it is the caller that removes the session.
     */
    @Nonnull
    private final Semaphore _sessionPermits;
    
    /**
     * Sessions keyed by their generated ID; a session is live exactly while it is here.
     */
    @Nonnull
    private final ConcurrentMap<String, FrontendSessionImpl> _sessionStore = new ConcurrentHashMap<>();
    
    @Nonnull
    private final AtomicLong _nameGenerator = new AtomicLong(0);
    
    /**
     * Single-thread pool that runs removeExpired; close shuts it down before invalidating the
     * remaining sessions.
     */
    @Nonnull
    private final ScheduledThreadPoolExecutor _sessionMaintenancePool;
    
    @Nonnull
    private final ServiceConfiguration _serviceConfiguration;
    
    @Nonnull
    private final SsoService _ssoService;
    
    @Nonnull
    private final SsoDomainManager _ssoDomainManager;
    
    @Nonnull
    private final TokenProviderFactory _tokenProviderFactory;
    
    @Nonnull
    private final RefreshManager _refreshManager;
    
    /**
     * Cached value of the await-refresh property, so the setting is fixed for the manager's life.
     */
    private final boolean _awaitRefreshCompletionOnLogin;
    
    /**
     * Cached value of the async local token property; create chooses its token path from this.
     */
    private final boolean _asyncAcquisitionOfLocalToken;
    
    /**
     * Source of the IDs used as store keys and handed back to clients.
     */
    private final SessionIdGenerator _sessionIdGenerator;
    
    /**
     * Copy-on-write so listeners can be added or removed while create or doInvalidate iterate over
     * them without extra locking.
     */
    @Nonnull
    private final CopyOnWriteArraySet<FrontendSessionListener> _sessionListeners;
    
    /**
     * Set once by close; create checks it again after storing a session because close may run
     * concurrently.
     */
    @Nonnull
    private final AtomicBoolean _isClosed;
    
    /**
     * Clock for idle checks; the same ticker is given to each session, so its last-access time and
     * this clock share one time base.
     */
    @Nonnull
    private final Ticker _ticker;
    
    /**
     * Hook called at named points in create; a no-op driver stands in when none is given, so calls
     * never need a null check.
     */
    @Nonnull
    private final TestDriver _testDriver;
    
    /**
     * Tombstones of invalidated sessions, used only to enrich the error message of get for unknown
     * IDs.
     */
    @Nonnull
    private final Cache<String, FrontendSessionTombstone> _graveyard;
    
    // ----------------------------------------------------------------------------------------------------------------
    
    public FrontendSessionManagerImpl(
            @Nonnull final ServiceConfiguration serviceConfiguration,
            @Nonnull final SsoService ssoService,
            @Nonnull final SsoDomainManager ssoDomainManager,
            @Nonnull final TokenProviderFactory tokenProviderFactory,
            @Nonnull final RefreshManager refreshManager,
            @Nonnull final SessionIdGenerator sessionIdGenerator) {
        // Uses the defaults of 1000 sessions and 30 minutes of idle time.
        this(
                serviceConfiguration,
                ssoService,
                ssoDomainManager,
                tokenProviderFactory,
                refreshManager,
                sessionIdGenerator,
                DEFAULT_MAX_SESSIONS,
                DEFAULT_MAX_INACTIVITY_MINUTES);
    }
    
    public FrontendSessionManagerImpl(
            @Nonnull final ServiceConfiguration serviceConfiguration,
            @Nonnull final SsoService ssoService,
            @Nonnull final SsoDomainManager ssoDomainManager,
            @Nonnull final TokenProviderFactory tokenProviderFactory,
            @Nonnull final RefreshManager refreshManager,
            @Nonnull final SessionIdGenerator sessionIdGenerator,
            @Nonnegative final int maxSessions,
            @Nonnegative final long maxInactivityTimeMinutes) {
        // Uses the system ticker, so idle time is measured in real nanoseconds.
        this(
                serviceConfiguration,
                ssoService,
                ssoDomainManager,
                tokenProviderFactory,
                refreshManager,
                sessionIdGenerator,
                maxSessions,
                maxInactivityTimeMinutes,
                Ticker.systemTicker());
    }
    
    @VisibleForTesting
    FrontendSessionManagerImpl(
            @Nonnull final ServiceConfiguration serviceConfiguration,
            @Nonnull final SsoService ssoService,
            @Nonnull final SsoDomainManager ssoDomainManager,
            @Nonnull final TokenProviderFactory tokenProviderFactory,
            @Nonnull final RefreshManager refreshManager,
            @Nonnull final SessionIdGenerator sessionIdGenerator,
            @Nonnegative final int maxSessions,
            @Nonnegative final long maxInactivityTimeMinutes,
            @Nonnull final Ticker ticker) {
        // No test driver; the full constructor swaps in the no-op driver.
        this(
                serviceConfiguration,
                ssoService,
                ssoDomainManager,
                tokenProviderFactory,
                refreshManager,
                sessionIdGenerator,
                maxSessions,
                maxInactivityTimeMinutes,
                ticker,
                null);
    }
    
    @VisibleForTesting
    FrontendSessionManagerImpl(
            @Nonnull final ServiceConfiguration serviceConfiguration,
            @Nonnull final SsoService ssoService,
            @Nonnull final SsoDomainManager ssoDomainManager,
            @Nonnull final TokenProviderFactory tokenProviderFactory,
            @Nonnull final RefreshManager refreshManager,
            @Nonnull final SessionIdGenerator sessionIdGenerator,
            @Nonnegative final int maxSessions,
            @Nonnegative final long maxInactivityTimeMinutes,
            @Nonnull final Ticker ticker,
            @Nullable TestDriver testDriver) {
        // Both limits must be at least 1; a zero permit count would make every create fail.
        Validate.isTrue(maxSessions > 0);
        Validate.isTrue(maxInactivityTimeMinutes > 0);
        Validate.notNull(ticker);
        
        // The parameter is reassigned here so the field below always gets a non-null driver.
        if (testDriver == null) {
            testDriver = TestDriver.NO_OP_TEST_DRIVER;
        }
        
        _serviceConfiguration = Validate.notNull(serviceConfiguration);
        _ssoService = Validate.notNull(ssoService);
        _ssoDomainManager = Validate.notNull(ssoDomainManager);
        _tokenProviderFactory = Validate.notNull(tokenProviderFactory);
        _refreshManager = Validate.notNull(refreshManager);
        _sessionIdGenerator = Validate.notNull(sessionIdGenerator);
        _ticker = Validate.notNull(ticker);
        _testDriver = testDriver;
        
        // A missing property yields "true", and an unparsable value also falls back to true
        // through the second argument.
        _awaitRefreshCompletionOnLogin =
            StringUtil.parseBoolean(
                _serviceConfiguration.getProperty(PROP_NAME__AWAIT_REFRESH_COMPLETION_ON_LOGIN, "true"),
                true);
        _asyncAcquisitionOfLocalToken =
            StringUtil.parseBoolean(
                _serviceConfiguration.getProperty(PROP_NAME__ASYNC_ACQUISITION_OF_LOCAL_TOKEN, "true"),
                true);
        _logger.info("awaitRefreshCompletionOnLogin={}, asyncAcquisitionOfLocalToken={}",
            _awaitRefreshCompletionOnLogin, _asyncAcquisitionOfLocalToken);
        
        // Permits start full, since the store starts empty.
        _sessionPermits = new Semaphore(maxSessions);
        // Stored in nanoseconds to compare directly with ticker readings; for example 30 minutes
        // becomes 1,800,000,000,000 ns.
        _maxInactivityTimeNanos = TimeUnit.MINUTES.toNanos(maxInactivityTimeMinutes);
        _sessionMaintenancePool = new ScheduledThreadPoolExecutor(1, new WorkerThreadFactory("agw-fe-session-maint"));
        // The first sweep runs five minutes after construction and then every five minutes; create
        // may also sweep early when permits run out.
        _sessionMaintenancePool.scheduleAtFixedRate(
            this::removeExpired,
            REAP_INTERVAL_MINUTES,
            REAP_INTERVAL_MINUTES,
            TimeUnit.MINUTES);
        _sessionListeners = new CopyOnWriteArraySet<>();
        // Holds at most 100 tombstones; beyond that the cache evicts entries, so old IDs lose
        // their tombstone detail.
        _graveyard = CacheBuilder.newBuilder().maximumSize(100).build();
        _isClosed = new AtomicBoolean(false);
    }
    
    // ----------------------------------------------------------------------------------------------------------------
    // Implementation of FrontendSessionManager
    
    @Nonnull
    @Override
    public FrontendSession create(
            @Nonnull final SamlToken samlToken,
            final boolean validateToken) throws SessionCreationException {
        // Fails fast with ServiceClosedException once close has begun.
        assertIsRunning();
        // The name tags log lines of this login through the MDC scope opened below, including
        // those on the refresh path.
        final String sessionName = ApiGwMdc.generateSessionName();
        final PrincipalId subject = samlToken.getSubject();
        final List<PrincipalId> groupList = samlToken.getGroupList();
        final SsoDomain localSsoDomain = _ssoDomainManager.getLocalSsoDomain();
        
        // Do refresh on login
        try (final ApiGwMdcScope inThreadMdcScope = ApiGwMdc.setThreadMdc(sessionName)) {
            // The refresh is started on each login; when waiting is disabled the future is left to
            // complete on its own.
            final CompletableFuture<Void> refreshFuture = _refreshManager.refresh();
            // Any failure or the one-minute timeout is only logged, so a slow or failed refresh
            // never blocks session creation.
            if (_awaitRefreshCompletionOnLogin) {
                try {
                    refreshFuture.get(1, TimeUnit.MINUTES);
                } catch (final Exception e) {
                    _logger.error("Refresh-on-login failed", e);
                }
            }
        }
        // Token validation is against the local SSO domain; any exception becomes a
        // SessionCreationException and no session, provider or permit has been created yet.
        if (validateToken) {
            try {
                _logger.debug("Validating token with ID {} for principal {}. startTime: {}, expirationTime: {}, " +
                        "delegable: {}, renewable: {}",
                    samlToken.getId(), subject, samlToken.getStartTime(), samlToken.getExpirationTime(),
                    samlToken.isDelegable(), samlToken.isRenewable());
                _ssoService.validateToken(localSsoDomain, samlToken);
                _logger.debug("The token is valid");
            } catch (final Exception e) {
                // The full token XML is built only when debug logging is on.
                if (_logger.isDebugEnabled()) {
                    _logger.debug("Invalid token: {}", samlToken.toXml());
                }
                throw new SessionCreationException("Invalid token", e);
            }
        }
        // The configured default lifetime is the one passed to the provider for the tokens it
        // acquires.
        final long defaultSsoTokenLifetimeSecs = _serviceConfiguration.getInternalConfiguration()
            .getDefaultSsoTokenLifetimeSecs();
        final TokenProperties properties = new TokenProperties(
            defaultSsoTokenLifetimeSecs,
            true,
            true);
        
        try (final ApiGwMdcScope inThreadMdcScope = ApiGwMdc.setThreadMdc(sessionName)) {
            // Read per call, so a configuration change applies to the next login.
            boolean eagerForeignTokenAcquisition = _serviceConfiguration.getInternalConfiguration().isEagerForeignTokenAcquisition();
            
            // Foreign tokens are acquired lazily when the request comes from another API gateway.
            if (eagerForeignTokenAcquisition && isRequestFromAnotherApiGateway(samlToken)) {
                eagerForeignTokenAcquisition = false;
            }
            
            _logger.debug("Token acquisition mode for foreign SSO domains: {}",
                    (eagerForeignTokenAcquisition? "eager" : "lazy"));
            // The provider owns the tokens of this session; closing the session on any failure
            // path below releases it.
            final CloseableTokenProvider tokenProvider = _tokenProviderFactory.createTokenProvider(
                samlToken,
                localSsoDomain,
                properties,
                eagerForeignTokenAcquisition);
            final String sessionId = _sessionIdGenerator.generateSessionId();
            // The session exists before a permit is taken, so each early exit after this line must
            // close it or invalidate it.
            final FrontendSessionImpl session =
                new FrontendSessionImpl(sessionId, sessionName, subject, groupList, tokenProvider, _ticker);
            // When no permit is free, one synchronous sweep of expired sessions runs and the
            // acquire is retried once; for example with 1000 stored sessions of which 3 are idle
            // too long, the sweep returns 3 permits and the retry succeeds.
            if (!_sessionPermits.tryAcquire()) {
                removeExpired();
                if (!_sessionPermits.tryAcquire()) {
                    _logger.error(
                        "Failed to create a session for user {} because there are too many active sessions",
                        subject);
                    session.close();
                    throw new SessionCreationException("Too many active sessions.");
                }
            }
            
            // Synchronous path: the local token is fetched before the session is stored, so a
            // failure leaves nothing in the store.
            if (!_asyncAcquisitionOfLocalToken) {
                try {
                    tokenProvider.getSamlToken(localSsoDomain);
                } catch (Exception e) {
                    _logger.error("Failed to acquire local Act-As SAML token for front-end session '{}'. The " +
                            "session can't be created.", session.getName(), e);
                    // The permit is returned here because the session never reached the store, and
                    // doInvalidate would find nothing to release.
                    _sessionPermits.release();
                    throw e;
                }
            }
            // From here on the session is visible to get, the reaper and close.
            _sessionStore.put(sessionId, session);
            _testDriver.reachedCodePoint(Thread.currentThread(), this, CODE_POINT__AFTER_CREATE_PUT, null);
            // If close began after the check at the top, its snapshot may have missed this
            // session; it is removed here without listener events because listeners were never
            // told it was created.
            if (!isRunning()) {
                // The returned future is not awaited here.
                doInvalidate(sessionId, false);
                throw newServiceClosedException();
            }
            
            // Notify listeners
            _logger.debug("Created API GW session {}. Will notify listeners.", sessionName);
            // Each listener sees the creation in turn; an exception is logged and does not stop
            // the remaining listeners or fail create.
            final FrontendSessionEvent event = new FrontendSessionEvent(session);
            for (final FrontendSessionListener listener : _sessionListeners) {
                try {
                    _logger.debug("Notifying {}: {}",
                        FrontendSessionListener.class.getSimpleName(),
                        listener);
                    listener.onFrontendSessionCreated(event);
                    _logger.debug("The listener is done");
                } catch (final Exception exception) {
                    _logger.error(
                        FrontendSessionListener.class.getSimpleName() + " failure",
                        exception);
                }
            }
            _logger.info(
                "Created API GW session {} for user {} using token {}",
                sessionName,
                samlToken.getSubject(),
                samlToken.getId());
            
            // Async path: the session is returned at once and a failed token request later removes
            // it; cancellation or a failure once the manager is closing leaves the session alone.
            if (_asyncAcquisitionOfLocalToken) {
                try {
                    tokenProvider.getSamlTokenAsync(localSsoDomain).whenComplete((result, failure) -> {
                        // Cancellations and failures while this session manager is closing are ignored.
                        if (failure != null && !(failure instanceof CancellationException) && isRunning()) {
                            try (final ApiGwMdcScope asyncCallbackScope = ApiGwMdc.setThreadMdc(sessionName)) {
                                _logger.error(
                                    "!!!!!!!!!! Failed to asynchronously acquire a local Act-As SAML token for " +
                                    "front-end session '{}'. The session will be invalidated.",
                                    session.getName(),
                                    failure);
                                doInvalidate(sessionId, true);
                                _testDriver.reachedCodePoint(Thread.currentThread(), this, CODE_POINT__AFTER_INVALIDATE_DUE_TO_ASYNC_TOKEN_ACQ_FAILURE, null);
                            }
                        }
                    });
                } catch (Exception e) {
                    // The request itself threw, so the session is invalidated, with listeners
                    // notified since they already saw its creation, and the error is passed to the
                    // caller.
                    _logger.error("Failure while retrieving a local token asynchronously", e);
                    doInvalidate(sessionId, true);
                    throw e;
                }
            }

            return session;
        }
    }
    
    /**
     * True when the token's subject is an API gateway service principal, or when the last entry of
     * a non-empty delegation chain is one; a null last entry counts as not from a gateway.
     */
    private boolean isRequestFromAnotherApiGateway(final SamlToken authnToken) {
        if (ApiGwServicePrincipal.isApiGwServicePrincipalName(authnToken.getSubject())) {
            return true;
        }
        
        final List<SamlToken.TokenDelegate> delegationChain = authnToken.getDelegationChain();
        return !delegationChain.isEmpty()
                && delegationChain.get(delegationChain.size() - 1) != null
                && ApiGwServicePrincipal.isApiGwServicePrincipalName(
                    delegationChain.get(delegationChain.size() - 1).getSubject());
    }
    
    @Nonnull
    @Override
    public FrontendSession get(@Nonnull final String sessionId) throws InvalidSessionException {
        // Throws while closed, even for sessions that are still stored.
        assertIsRunning();
        // A missing entry means the ID was never issued, already invalidated, or its session was
        // reaped.
        final FrontendSessionImpl ret = _sessionStore.get(sessionId);
        if (ret == null) {
            // A tombstone, if still cached, adds the session name and invalidation time to the
            // message.
            final FrontendSessionTombstone grave = _graveyard.getIfPresent(sessionId);
            final StringBuilder errMsgBldr = new StringBuilder(100)
                .append("Unknown front-end sessionId");
            if (grave != null) {
                errMsgBldr.append(". Tombstone: ").append(grave);
            }
            throw new InvalidSessionException(errMsgBldr.toString());
        }
        // An expired session is removed with listener events at this point rather than waiting for
        // the next sweep; the returned future is not awaited.
        if (sessionHasExpired(ret)) {
            doInvalidate(sessionId, true);
            _logger.info("Attempted to access an expired API GW session: {}. Session was closed.", ret.getName());
            throw new InvalidSessionException("Expired front-end sessionId: " + ret.getName());
        }
        // Only a successful get resets the idle clock; isValid does not.
        ret.touch();
        return ret;
    }
    
    @Override
    public void invalidate(@Nonnull final String sessionId) {
        Validate.notNull(sessionId);
        // Listeners are notified and their futures joined, so invalidate returns after they
        // finish; a failure among them is only logged.
        final CompletableFuture<Void> invalidateFuture = doInvalidate(sessionId, true);
        try {
            invalidateFuture.join();
        } catch (Exception e) {
            _logger.error("Error while invalidating session", e);
        }
    }
    
    @Override
    public boolean isValid(@Nonnull final String sessionId) {
        Validate.notNull(sessionId);
        // Works after close as well, and a check here never extends the session's life.
        final FrontendSession session = _sessionStore.get(sessionId);
        if (session == null) {
            return false;
        }
        final boolean isExpired = sessionHasExpired(session);
        if (isExpired) {
            // The expired session is removed as a side effect, with listener events, and the
            // future is not awaited.
            doInvalidate(sessionId, true);
        }
        return !isExpired;
    }
    
    @Override
    public void close() {
        // compareAndSet lets only the first call do the shutdown; later calls return at once.
        if (_isClosed.compareAndSet(false, true)) {
            // Stops the reaper so it cannot invalidate sessions in parallel with the loop below.
            _sessionMaintenancePool.shutdownNow();
            // The values are copied so the loop is not affected by removals that doInvalidate
            // makes in the map.
            final Collection<FrontendSessionImpl> allSessions = new ArrayList<>(_sessionStore.values());
            final List<CompletableFuture<Void>> invalidationFutures = new ArrayList<>(allSessions.size());
            for (final FrontendSessionImpl session: allSessions) {
                invalidationFutures.add(doInvalidate(session.getId(), true));
            }
            // Waits for all listener futures together; a failure in any one is logged and does not
            // abort the close.
            if (!invalidationFutures.isEmpty()) {
                final CompletableFuture<Void> futureOfAll = CompletableFuture.allOf(invalidationFutures.toArray(ConcurrencyUtil.EMPTY_COMPLETABLE_FUTURE_ARRAY));
                try {
                    futureOfAll.join();
                } catch (Exception e) {
                    _logger.error("Error while invalidating sessions", e);
                }
            }
        }
    }
    
    @Override
    public boolean addFrontendSessionListener(@Nonnull final FrontendSessionListener listener) {
        Validate.notNull(listener);
        // Returns false if the listener is already registered, since the set holds no duplicates.
        return _sessionListeners.add(listener);
    }
    
    @Override
    public boolean removeFrontendSessionListener(@Nonnull final FrontendSessionListener listener) {
        Validate.notNull(listener);
        return _sessionListeners.remove(listener);
    }
    
    // ----------------------------------------------------------------------------------------------------------------
    
    @VisibleForTesting
    void removeExpired() {
        // Iterates over a copy because doInvalidate removes entries from the map during the loop.
        for (final FrontendSessionImpl session : new ArrayList<>(_sessionStore.values())) {
            if (sessionHasExpired(session)) {
                _logger.info("Closing API GW session due to expiration: {}", session.getName());
                doInvalidate(session.getId(), true);
            }
        }
    }
    
    /**
     * Invalidates the session with the provided session ID and leaves a tombstone for it.
     * 
     * @param sessionId the ID of the session to invalidate
     * @param notifyListeners whether the session listeners are notified about the upcoming destruction
     * 
     * @return a CompletableFuture the completion of which signals that the notified listeners have handled the
     *    destruction event; an already completed future if no listener was notified
     */
    private CompletableFuture<Void> doInvalidate(@Nonnull final String sessionId, final boolean notifyListeners) {
        // Also called for IDs already gone; then it writes no tombstone, releases no permit and
        // returns a completed future.
        Validate.notNull(sessionId);
        // The tombstone is written before removal; if two callers race, both may write one, which
        // only refreshes its time.
        FrontendSessionImpl firstTimeInvalidatedSession = _sessionStore.get(sessionId);
        if (firstTimeInvalidatedSession != null) {
            final FrontendSessionTombstone tombstone = new FrontendSessionTombstone(firstTimeInvalidatedSession.getName());
            _graveyard.put(firstTimeInvalidatedSession.getId(), tombstone);
        }
        // Only the caller that actually removes the session closes it
        FrontendSessionImpl session = _sessionStore.remove(sessionId);
        CompletableFuture<Void> destructionFuture = null;
        if (session != null) {
            _logger.info("Closing API GW Session due to logout() request: {}", session.getName());
            // Callers pass false only when listeners were never told of the session's creation.
            if (notifyListeners) {
                final FrontendSessionEvent event = new FrontendSessionEvent(session);
                final List<CompletableFuture<Void>> listenerFutures = new ArrayList<>(_sessionListeners.size());
                for (final FrontendSessionListener listener : _sessionListeners) {
                    try {
                        // A listener that throws is logged and left out of the combined future;
                        // the others are still notified.
                        listenerFutures.add(listener.onFrontendSessionAboutToBeDestroyed(event));
                    } catch (final Exception exception) {
                        _logger.error(
                            "{} failure",
                            FrontendSessionListener.class.getSimpleName(),
                            exception);
                    }
                }
                // With no listener futures, destructionFuture stays null and a completed future is
                // returned.
                if (!listenerFutures.isEmpty()) {
                    destructionFuture =
                        CompletableFuture.allOf(listenerFutures.toArray(ConcurrencyUtil.EMPTY_COMPLETABLE_FUTURE_ARRAY));
                }
            }
            // The permit is returned in finally, so a failing close still frees a slot for new
            // sessions.
            try {
                session.close();
            } finally {
                _sessionPermits.release();
            }
            _logger.info("Invalidated front-end session {}", session.getName());
        }
        // Listener futures may still be running when the session is already closed and its permit
        // released.
        if (destructionFuture != null) {
            return destructionFuture;
        }
        return ConcurrencyUtil.VOID_COMPLETED_FUTURE;
    }
    
    /**
     * Expired if idle too long or if any token the provider holds has passed its expiration time.
     */
    private boolean sessionHasExpired(final FrontendSession session) {
        // Ticker nanoseconds are compared to the last access plus the limit; for example with last
        // access at 100 ns and a 30-minute limit, the session expires once the ticker reads
        // 1,800,000,000,100.
        if (_ticker.read() >= (session.getLastAccessTimeNanos() + _maxInactivityTimeNanos)) {
            return true;
        }
        
        // Check if any of the acquired tokens for this session have expired.
        for (final TokenAcquisitionResult aar : session.getTokenProvider().getAllTokens()) {
            final Optional<SamlTokenEx> token = aar.getTokenEx();
            if (token.isPresent() && Instant.now().isAfter(token.get().getToken().getExpirationTime().toInstant())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Used inside create and its callback, where throwing would not fit.
     */
    private boolean isRunning() {
        return !_isClosed.get();
    }
    
    /**
     * Guard at the start of create and get.
     */
    private void assertIsRunning() {
        if (_isClosed.get()) {
            throw newServiceClosedException();
        }
    }
    
    /**
     * One message for both closed-check failures in this class.
     */
    private ServiceClosedException newServiceClosedException() {
        return new ServiceClosedException("The session manager is closed");
    }
    
    // ----------------------------------------------------------------------------------------------------------------
    // For testing
    
    /**
     * Returns the tombstone left for the session with the provided ID when it was invalidated, if it is still cached.
     * 
     * @param sessionId the ID of the frontend session
     * @return the session tombstone, or nothing if there is no tombstone for the provided session ID
     */
    @Nonnull
    @VisibleForTesting
    Optional<FrontendSessionTombstone> getTombstone(@Nonnull final String sessionId) {
        // Empty once the tombstone is evicted or purged, even if the session was invalidated.
        return Optional.ofNullable(_graveyard.getIfPresent(sessionId));
    }
    
    @VisibleForTesting
    void purgeGraveyard() {
        // Clears all tombstones; the session store and permits are unaffected.
        _graveyard.invalidateAll();
    }
    
    @VisibleForTesting
    int getNumberOfSessionsInStore() {
        // Counts stored entries, which may include expired sessions not yet swept.
        return _sessionStore.size();
    }
    
    // ----------------------------------------------------------------------------------------------------------------
    // Nested types
    
    @VisibleForTesting
    @Immutable
    static class FrontendSessionTombstone {
        /**
         * Name of the invalidated session, kept for error messages after the session is gone.
         */
        private final String _sessionName;
        /**
         * Wall-clock time in milliseconds at which the tombstone was created.
         */
        private final long _invalidatedOnMs;
        
        /**
         * Taking the time here means the tombstone records when doInvalidate ran, not when the
         * session was closed.
         */
        FrontendSessionTombstone(@Nonnull final String sessionName) {
            _sessionName = sessionName;
            _invalidatedOnMs = System.currentTimeMillis();
        }
        
        String getSessionName() {
            return _sessionName;
        }
        
        long getInvalidatedOnMs() {
            return _invalidatedOnMs;
        }
        
        @Override
        public String toString() {
            // Renders as name, slash, date in the JVM's default time zone; get puts this in its
            // error message.
            return _sessionName + " / " + new Date(_invalidatedOnMs);
        }
    }
}
