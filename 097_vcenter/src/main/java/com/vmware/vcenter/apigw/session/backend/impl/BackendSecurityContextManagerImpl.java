/*
 * Keeps, for each front-end session, at most one back-end session per session manager endpoint,
 * and hands out security contexts that are anonymous, session-based or backed by a SAML token.
 * Session lookups run on a two-level concurrent map: front-end session id, then endpoint, then a
 * future of the session and the authenticator that created it. A login or locale change is built
 * as a chain on a gate future that is completed only after the chain is registered in the map, so
 * concurrent callers share one login. Front-end session events add and remove per-session maps.
 * Closing logs out every mapped back-end session. A built-in front-end session for the API GW
 * service principal has a map created up front.
 */
package com.vmware.vcenter.apigw.session.backend.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.SsoDomainNotFoundException;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenAcquisitionResult;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenException;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vcenter.apigw.common.RequestContext;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.exception.FailedToCloseServiceException;
import com.vmware.vcenter.apigw.exception.ServiceClosedException;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.route.RoutingDestination;
import com.vmware.vcenter.apigw.security.AuthenticationException;
import com.vmware.vcenter.apigw.session.AuthnType;
import com.vmware.vcenter.apigw.session.InvalidSessionException;
import com.vmware.vcenter.apigw.session.backend.BackendAuthenticationStrategy;
import com.vmware.vcenter.apigw.session.backend.BackendAuthenticationStrategyFactory;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContext;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContextManager;
import com.vmware.vcenter.apigw.session.backend.BackendSession;
import com.vmware.vcenter.apigw.session.backend.SessionManagerEndpoint;
import com.vmware.vcenter.apigw.session.backend.authenticator.ServiceAuthenticator;
import com.vmware.vcenter.apigw.session.backend.authenticator.ServiceAuthenticator.LocaleModificationBehavior;
import com.vmware.vcenter.apigw.session.frontend.FrontendSession;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionEvent;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionListener;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionManager;
import com.vmware.vcenter.apigw.sso.SsoDomainManager;
import com.vmware.vcenter.apigw.sso.tokenmgmt.CloseableTokenProvider;
import com.vmware.vcenter.apigw.util.ServiceTypeUtil;
import com.vmware.vcenter.apigw.util.concurrent.ConcurrencyUtil;
import com.vmware.vcenter.apigw.util.test.TestDriver;
import com.vmware.vim.sso.PrincipalId;

import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is thread-safe.
 */
public class BackendSecurityContextManagerImpl implements BackendSecurityContextManager, FrontendSessionListener {

    /**
     * The logger is resolved from the enclosing class found at runtime, so it is named after this
     * class.
     */
    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * Shared by every instance of this class; it only supplies the increasing number at the end of
     * each operation id built by createOpId.
     */
    private static final AtomicLong _opIdSequenceGenerator = new AtomicLong(0);

    /*
     * Code points supporting test verification
     */
    static final String CODE_POINT_GBSFF_AFTER_BSM_GET = "GBSFF:after_bsm_get";
    /**
     * These names are passed to the test driver at fixed points in getBackendSessionFutureFor,
     * getOrAddLoginFuture and close, so tests can pause or inspect a thread at those points.
     */
    static final String CODE_POINT_GBSFF_AFTER_BSM_PUT = "GBSFF:after_bsm_put";
    static final String CODE_POINT_GBSFF_MUST_LOGIN = "GBSFF:must_login";
    static final String CODE_POINT_GBSFF_END = "GBSFF:end";
    static final String CODE_POINT_CLOSE_START = "CLOSE:START";

    /**
     * Built in the constructor, and its map is registered under its fixed id there;
     * getFrontendSession returns it for that id without asking the front-end session manager.
     */
    @Nonnull
    @VisibleForTesting
    final SpecialApiGwServicePrincipalSession _specialApiGwSession;

    /**
     * Read only by createOpId, for the service node id in operation ids.
     */
    @Nonnull
    private final ServiceConfiguration _serviceConfiguration;

    /**
     * Used to resolve ordinary front-end session ids and to unregister this listener in close.
     */
    @Nonnull
    private final FrontendSessionManager _frontendSessionMgr;

    /**
     * Chooses, per request and destination, the authentication type and the optional service
     * authenticator that the lookups in this class use.
     */
    @Nonnull
    private final BackendAuthenticationStrategyFactory _backendAuthnStrategyFactory;

    /**
     * Maps each front-end session id to the futures of its back-end sessions, keyed by session manager endpoint.
     * There is at most one back-end session per front-end session and endpoint.
     */
    @Nonnull
    private final ConcurrentMap<String, // frontend-session-id
    ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>>> _backendSessionsByFrontendSession;

    /**
     * Lifecycle states; the state only ever advances.
     */
    private static final int RUNNING = 0;
    /**
     * The states are ordered, and advanceToState only moves to a larger value, so comparisons such
     * as isRunning depend on RUNNING < CLOSING < CLOSED.
     */
    private static final int CLOSING = 1;
    private static final int CLOSED = 2;

    /**
     * Starts at RUNNING in the constructor, and is changed only through advanceToState.
     */
    @Nonnull
    private final AtomicInteger _state;

    /**
     * The two-argument public factory passes the no-op driver here, so the code points cost
     * nothing outside tests.
     */
    @Nonnull
    private final TestDriver _testDriver;

    /**
     * Uses the no-op test driver; otherwise it is the same as the package-private factory below.
     */
    @Nonnull
    public static BackendSecurityContextManagerImpl newInstance(@Nonnull ServiceConfiguration serviceConfiguration,
            @Nonnull FrontendSessionManager frontendSessionMgr,
            @Nonnull BackendAuthenticationStrategyFactory backendAuthnStrategyFactory,
            @Nonnull SsoDomainManager ssoDomainManager, @Nonnull ServicePrincipal apiGwServicePrincipal) {

        return newInstance(serviceConfiguration, frontendSessionMgr, backendAuthnStrategyFactory, ssoDomainManager,
                apiGwServicePrincipal, TestDriver.NO_OP_TEST_DRIVER);
    }

    /**
     * Registers the new instance as a listener only after it has been fully constructed.
     */
    @Nonnull
    static BackendSecurityContextManagerImpl newInstance(@Nonnull ServiceConfiguration serviceConfiguration,
            @Nonnull FrontendSessionManager frontendSessionMgr,
            @Nonnull BackendAuthenticationStrategyFactory backendAuthnStrategyFactory,
            @Nonnull SsoDomainManager ssoDomainManager, @Nonnull ServicePrincipal apiGwServicePrincipal,
            @Nonnull TestDriver testDriver) {

        // Construction finishes before the listener is added, so onFrontendSessionCreated cannot
        // see a partly built manager.
        BackendSecurityContextManagerImpl manager = new BackendSecurityContextManagerImpl(serviceConfiguration,
                frontendSessionMgr, backendAuthnStrategyFactory, ssoDomainManager, apiGwServicePrincipal, testDriver);
        // From here on, front-end session creation and destruction events add and remove entries
        // in the per-session map.
        frontendSessionMgr.addFrontendSessionListener(manager);

        return manager;
    }

    /**
     * Private so that instances come only from newInstance, which also registers the listener.
     */
    private BackendSecurityContextManagerImpl(@Nonnull ServiceConfiguration serviceConfiguration,
            @Nonnull FrontendSessionManager frontendSessionMgr,
            @Nonnull BackendAuthenticationStrategyFactory backendAuthnStrategyFactory,
            @Nonnull SsoDomainManager ssoDomainManager, @Nonnull ServicePrincipal apiGwServicePrincipal,
            @Nonnull TestDriver testDriver) {

        // These two are checked here because they are stored only inside the special session and
        // its token provider, not in fields of this class.
        Validate.notNull(ssoDomainManager);
        Validate.notNull(apiGwServicePrincipal);

        _serviceConfiguration = Validate.notNull(serviceConfiguration);
        _frontendSessionMgr = Validate.notNull(frontendSessionMgr);
        _backendAuthnStrategyFactory = Validate.notNull(backendAuthnStrategyFactory);
        _testDriver = Validate.notNull(testDriver);

        // Outer map keyed by front-end session id; every value is a map from endpoint to a
        // back-end session future.
        this._backendSessionsByFrontendSession = new ConcurrentHashMap<>();

        /* The special API GW session gets its own back-end sessions map. */
        this._specialApiGwSession = new SpecialApiGwServicePrincipalSession(ssoDomainManager,
                new ServicePrincipalTokenProvider(apiGwServicePrincipal));
        // The special session never arrives through onFrontendSessionCreated, so its endpoint map
        // is put here; without it, getBackendSessionFutureFor would throw InvalidSessionException
        // for the special id.
        final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> apiGwSessionsMap = new ConcurrentHashMap<>();
        this._backendSessionsByFrontendSession.put(_specialApiGwSession.getId(), apiGwSessionsMap);

        // Set last, after every field above is assigned.
        _state = new AtomicInteger(RUNNING);
    }

    /**
     * Returns the back-end security context of the request's front-end session for the given destination. An
     * existing back-end session is reused; otherwise a new one is created by logging in.
     *
     * @param reqCtx request context
     * @param routingDestination the destination address to retrieve a backend session
     */
    @Override
    @Nonnull
    public CompletableFuture<BackendSecurityContext> getBackendSecurityContext(@Nonnull final RequestContext reqCtx,
            @Nonnull final RoutingDestination routingDestination) {

        // The checks below run before any lookup, so bad input fails with an exception thrown to
        // the caller, not with a failed future.
        Validate.notNull(reqCtx);
        Validate.isTrue(StringUtils.isNotBlank(reqCtx.getServiceId()));
        // An operation id is required unless the service type is VMODL1 or REST, as
        // ServiceTypeUtil decides.
        Validate.isTrue(
                ServiceTypeUtil.isVmodl1OrRest(reqCtx.getServiceType()) || StringUtils.isNotBlank(reqCtx.getOperationId()));
        Validate.notNull(routingDestination);

        final URI uri = Validate.notNull(routingDestination.getUri());
        final SsoDomain domain = Validate.notNull(routingDestination.getSsoDomain());
        final boolean isApiGw = routingDestination.isApiGw();

        final String frontendSessionId = reqCtx.getFrontendSessionId();
        // A missing front-end session id is allowed here, as it is for anonymous access; a present
        // one must not be blank.
        Validate.isTrue(frontendSessionId == null || StringUtils.isNotBlank(frontendSessionId));

        // The strategy fixes both the authentication type and, for session authentication, the
        // authenticator, whose endpoint picks the map entry.
        final BackendAuthenticationStrategy backendAuthnStrategy = _backendAuthnStrategyFactory
                .getBackendAuthenticationStrategy(reqCtx, routingDestination);
        // Passes null when the strategy has no authenticator; that is only valid for types other
        // than SESSION, because getBackendSessionFutureFor rejects a null authenticator.
        return doGetBackendSecurityContext(backendAuthnStrategy.getAuthnType(),
                backendAuthnStrategy.getServiceAuthenticator().orElse(null), uri, isApiGw, domain, reqCtx.getServiceId(),
                reqCtx.getOperationId(), reqCtx.getFrontendSessionId());
    }

    /**
     * Any exception is wrapped into a new exception and returned as a failed future.
     */
    @Nonnull
    private CompletableFuture<BackendSecurityContext> doGetBackendSecurityContext(@Nonnull final AuthnType authnType,
            @Nullable final ServiceAuthenticator serviceAuthenticator, @Nonnull final URI uri, final boolean isApiGw,
            @Nonnull final SsoDomain ssoDomain, @Nullable final String destinationServiceId,
            @Nullable final String destinationOperationId, @Nullable final String frontendSessionId) {
        // These asserts repeat the public method's checks for the private callers,
        // getApiGwServicePrincipalSession and doRenewBackendSession, whose service id may be null
        // only when isApiGw is true.
        assert uri != null;
        assert ssoDomain != null;
        assert isApiGw || StringUtils.isNotBlank(destinationServiceId);
        assert (frontendSessionId == null) || StringUtils.isNotBlank(frontendSessionId);

        // Kept outside the try so that the catch block can add the session name to the error
        // message when the lookup succeeded before the failure.
        FrontendSession frontendSession = null;
        try {
            // Fails fast with ServiceClosedException once the state reaches CLOSING; the catch
            // below turns it into a failed future.
            assertIsRunning();
            if (frontendSessionId != null) {
                // For the special id this returns the built-in session; other ids go to the
                // front-end session manager.
                frontendSession = getFrontendSession(frontendSessionId);
            }

            // Every type except ANONYMOUS needs a front-end session, so after this check the
            // SAML_TOKEN case below can use frontendSession, which is set whenever the id is not
            // null.
            if (authnType != AuthnType.ANONYMOUS && StringUtils.isBlank(frontendSessionId)) {
                throw new InvalidSessionException("The authentication type to serviceId '" + destinationServiceId
                        + "' and operationId '" + destinationOperationId + "' is " + authnType
                        + ", so a front-end session id is required");
            }

            switch (authnType) {
                case ANONYMOUS:
                    // No front-end session or back-end state is involved, so an already completed
                    // future is returned.
                    return CompletableFuture.completedFuture(BackendSecurityContext.anonymousSecurityContext());

                case SESSION:
                    // May return a future that is still pending when a login or locale change is
                    // in flight; the caller's result completes when that future does.
                    final CompletableFuture<BackendSessionAndAuthenticator> backendSessionFuture = getBackendSessionFutureFor(
                            frontendSessionId, serviceAuthenticator, isApiGw, destinationServiceId,
                            destinationOperationId);
                    // The diagnostic context of the calling thread is captured now, because the
                    // callback below may run on the thread that completes the login.
                    final ApiGwMdc threadMdc = ApiGwMdc.getThreadMdc();
                    return backendSessionFuture.thenApply(authenticator -> {
                        // The try-with-resources puts the captured context on the callback thread
                        // only while the security context is built, then restores it.
                        try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(threadMdc)) {
                            return BackendSecurityContext.sessionSecurityContext(authenticator.getBackendSession());
                        }
                    });
                case SAML_TOKEN:
                    // Tokens are fetched per call from the front-end session's token provider for
                    // the destination's SSO domain; nothing is cached in this class for this type.
                    return frontendSession.getTokenProvider().getSamlTokenAsync(ssoDomain).thenApply(
                            samlTokenEx -> BackendSecurityContext.samlTokenSecurityContext(samlTokenEx));
                case JWT_TOKEN:
                    throw new NotImplementedException("JWT tokens are not supported yet");
                default:
                    throw new UnsupportedOperationException("Unsupported authn type: " + authnType);
            }
        } catch (Exception e) {
            // Every exception, including those thrown by the switch, reaches the caller as a
            // failed future whose exception type is chosen by prepareExceptionForCallback.
            return ConcurrencyUtil.failedCompletableFuture(prepareExceptionForCallback(e, uri, isApiGw, ssoDomain,
                    destinationServiceId, destinationOperationId, frontendSessionId, frontendSession));
        }
    }

    @Nonnull
    private FrontendSession getFrontendSession(@Nonnull String frontendSessionId) {
        // The special id is matched first, so the front-end session manager is never asked for it.
        if (frontendSessionId.equals(_specialApiGwSession.getId())) {
            return _specialApiGwSession;
        }
        return _frontendSessionMgr.get(frontendSessionId);
    }

    /**
     * This method is invoked only after another exception was caught and is being propagated.
     *
     * @param frontendSessionId must be non-null
     * @param reasonWhyWeWantToRetrieveFrontendSession could be null
     */
    @Nullable
    private FrontendSession getFrontendSessionWithoutException(@Nonnull String frontendSessionId,
            @Nullable Throwable reasonWhyWeWantToRetrieveFrontendSession) {
        // Stays null when the reason is an InvalidSessionException or when the lookup throws.
        FrontendSession frontendSession = null;

        /*
         * If the exception was caused by an invalid session, there's no point in looking up the session.
         */
        if (!(reasonWhyWeWantToRetrieveFrontendSession instanceof InvalidSessionException)) {
            // A lookup failure is only logged, so the exception being prepared by the caller is
            // not replaced by this one.
            try {
                frontendSession = getFrontendSession(frontendSessionId);
            } catch (Exception e) {
                _logger.error("Failed to find front-end session", e);
            }
        }
        return frontendSession;
    }

    @Nonnull
    private RuntimeException prepareExceptionForCallback(@Nonnull final Throwable exception, @Nonnull final URI uri,
            final boolean isApiGw, @Nonnull final SsoDomain ssoDomain, @Nonnull final String targetServiceId,
            @Nonnull final String targetOperationId, @Nullable String frontendSessionId,
            @Nullable FrontendSession frontendSession) {
        // Checked on the original exception before wrapping, so the returned type matches the
        // cause: InvalidSessionException, ServiceClosedException, or AuthenticationException for
        // everything else.
        final boolean isInvalidSession = (exception instanceof InvalidSessionException);
        /* Try to retrieve the front-end session if we couldn't find it before */
        if ((frontendSession == null) && (frontendSessionId != null)) {
            frontendSession = getFrontendSessionWithoutException(frontendSessionId, exception);
        }

        // The session name appears only when a session was found; for example, a failure for the
        // special session adds its fixed display name, while a closed service with no session
        // found leaves that part empty.
        final String message = "Failed to build back-end security context for " + uri + " in domain " + ssoDomain
                + ((frontendSession == null) ? "" : (" for front-end session " + frontendSession.getName())) + "; "
                + "uri=" + uri + ", isApiGw=" + isApiGw + ", " + "targetServiceId=" + targetServiceId + ", "
                + "targetOperationId=" + targetOperationId;

        // Callers can tell an invalid session from a closed service from any other failure by the
        // type alone, since all three carry the same message format.
        if (isInvalidSession) {
            return new InvalidSessionException(message, exception);
        } else if (exception instanceof ServiceClosedException) {
            return new ServiceClosedException(message, exception);
        } else {
            return new AuthenticationException(message, exception);
        }
    }

    /**
     * Returns the future of an authenticated back-end session for the authenticator's session manager endpoint,
     * reusing a successful existing one or starting a new login.
     *
     * @param frontendSessionId must NOT be blank
     * @param serviceAuthenticator must NOT be null
     *
     * @throws AuthenticationException If another exception occurs
     * @throws InvalidSessionException If the FE session has been invalidated
     * @throws ServiceClosedException If the service is being closed / has been closed
     */
    @Nonnull
    private CompletableFuture<BackendSessionAndAuthenticator> getBackendSessionFutureFor(
            @Nonnull final String frontendSessionId, @Nonnull final ServiceAuthenticator serviceAuthenticator,
            final boolean isApiGw, @Nonnull final String destinationServiceId,
            @Nonnull final String destinationOperationId)
            throws AuthenticationException, InvalidSessionException, ServiceClosedException {
        // Both checks throw Validate's runtime exceptions, which the catch below does not see, so
        // they reach the caller unwrapped.
        Validate.notBlank(frontendSessionId);
        Validate.notNull(serviceAuthenticator);

        // Captured once so the start and end code points report the same thread.
        final Thread thread = Thread.currentThread();
        // The endpoint, not the destination URI, is the key, so destinations sharing a session
        // manager share one back-end session.
        final SessionManagerEndpoint sessionManagerEndpoint = serviceAuthenticator.getSessionManagerEndpoint();
        try {
            try {
                final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap = _backendSessionsByFrontendSession
                        .get(frontendSessionId);
                // The per-session map is missing when the front-end session was never announced or
                // has been destroyed, or when close has removed every map.
                if (backendSessionsMap == null) {
                    throw new InvalidSessionException("Missing mapping for front-end session");
                }

                // A failed future is removed here so that the branch below starts a fresh login
                // instead of returning the old failure.
                CompletableFuture<BackendSessionAndAuthenticator> backendSessionFuture = getSuccessfulFutureOrNull(
                        backendSessionsMap, sessionManagerEndpoint);
                _testDriver.reachedCodePoint(thread, this, CODE_POINT_GBSFF_AFTER_BSM_GET, null);

                // Null means no usable session is mapped, so a login is started, or the login
                // another thread registered meanwhile is reused.
                if (backendSessionFuture == null) {
                    backendSessionFuture = getOrAddLoginFuture(backendSessionsMap, serviceAuthenticator,
                            frontendSessionId, sessionManagerEndpoint);
                } else {
                    // An existing, maybe still pending, session is kept unless the authenticator
                    // asks for a different locale.
                    backendSessionFuture = replaceBackendSessionFutureIfNecessary(backendSessionsMap,
                            backendSessionFuture, serviceAuthenticator, frontendSessionId, isApiGw, destinationServiceId,
                            destinationOperationId);
                }
                return backendSessionFuture;
            } catch (RuntimeException e) {
                // The wrapper keeps the cause's type so that doGetBackendSecurityContext and its
                // callers can still tell invalid-session and closed-service failures apart.
                final String message = "Failed to create a back-end session for " + sessionManagerEndpoint;
                if (e instanceof InvalidSessionException) {
                    throw new InvalidSessionException(message, e);
                } else if (e instanceof ServiceClosedException) {
                    throw new ServiceClosedException(message, e);
                } else {
                    throw new AuthenticationException(message, e);
                }
            }
        } finally {
            // Runs on both the return path and the exception path, so tests always see the end
            // code point.
            _testDriver.reachedCodePoint(thread, this, CODE_POINT_GBSFF_END, null);
        }
    }

    /**
     * Returns the mapped future when it succeeded or is still pending, and null when nothing is
     * mapped or a failed future was just removed by this call.
     */
    @Nullable
    private CompletableFuture<BackendSessionAndAuthenticator> getSuccessfulFutureOrNull(
            @Nonnull final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap,
            @Nonnull final SessionManagerEndpoint smEp) {
        CompletableFuture<BackendSessionAndAuthenticator> futureOrNull;
        do {
            futureOrNull = backendSessionsMap.get(smEp);
            // A pending future counts as usable, so callers may receive a login that has not yet
            // finished.
            if ((futureOrNull == null) || !futureOrNull.isCompletedExceptionally()) {
                return futureOrNull;
            }
            /* A future that failed is removed; retry if another thread changed the mapping meanwhile. */
        } while (!backendSessionsMap.remove(smEp, futureOrNull));
        // Reached only after remove succeeded, so at that moment the endpoint had no mapping.
        return null;
    }

    /**
     * Returns the future registered for the endpoint: either a new login future this call
     * registered and started, or one another thread registered first.
     */
    @Nonnull
    private CompletableFuture<BackendSessionAndAuthenticator> getOrAddLoginFuture(
            @Nonnull final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap,
            @Nonnull final ServiceAuthenticator serviceAuthenticator, @Nonnull final String frontendSessionId,
            @Nonnull final SessionManagerEndpoint smEp) {
        // Login starts only when this future is completed, i.e. after the login future has been registered in the map
        final CompletableFuture<Void> loginFuture = new CompletableFuture<>();
        // Captured on the calling thread because the login chain may run later on another thread.
        final ApiGwMdc threadMdc = ApiGwMdc.getThreadMdc();
        CompletableFuture<BackendSessionAndAuthenticator> newBackendSessionFuture = loginFuture
                .thenCompose(ignore -> {
                    try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(threadMdc)) {
                        // The session is looked up when the gate opens, after the registration
                        // checks below have passed.
                        final FrontendSession frontendSession = getFrontendSession(frontendSessionId);
                        // Each login gets a fresh operation id from createOpId, built from the
                        // front-end session's name.
                        return serviceAuthenticator.login(frontendSession.getTokenProvider(), createOpId(frontendSession));
                    }
                })
                .thenApply(session -> new BackendSessionAndAuthenticator(session, serviceAuthenticator));

        // putIfAbsent makes exactly one concurrent caller the owner of the new login; the losers
        // get the winner's future.
        final CompletableFuture<BackendSessionAndAuthenticator> existingBackendSessionFutureOrNull = backendSessionsMap
                .putIfAbsent(smEp, newBackendSessionFuture);

        final Thread thread = Thread.currentThread();
        // The value passed is the future that won the race, or null when this call registered its
        // own.
        _testDriver.reachedCodePoint(thread, this, CODE_POINT_GBSFF_AFTER_BSM_PUT, existingBackendSessionFutureOrNull);

        if (existingBackendSessionFutureOrNull != null) {
            // The chain built above is dropped; its gate is never completed, so its login never
            // runs.
            newBackendSessionFuture = existingBackendSessionFutureOrNull;
        } else {
            /*
             * This call registered the new future, so it is responsible for triggering the login.
             */
            if (!isRunning()) {
                final ServiceClosedException e = newServiceClosedException();
                // Failing the gate also fails the registered chain, so any thread that already
                // picked up this future sees the same error.
                loginFuture.completeExceptionally(e);
                // The two-argument remove drops only the future this call registered, leaving any
                // newer mapping alone.
                backendSessionsMap.remove(smEp, newBackendSessionFuture);
                throw e;
            } else if (!hasFrontendSessionWithId(frontendSessionId)) {
                final InvalidSessionException e = new InvalidSessionException(
                        "The front-end session has been invalidated. Can't retrieve a back-end session for it.");
                loginFuture.completeExceptionally(e);
                backendSessionsMap.remove(smEp, newBackendSessionFuture);
                throw e;
            } else {
                _testDriver.reachedCodePoint(thread, this, CODE_POINT_GBSFF_MUST_LOGIN, null);
                // Completing the gate starts the login, which runs on this thread unless the login
                // itself is asynchronous.
                loginFuture.complete(null);

                /* A failed login is dropped from the map. */
                final CompletableFuture<BackendSessionAndAuthenticator> registeredFuture = newBackendSessionFuture;
                // The removal is conditional, so it does nothing when a later lookup has already
                // replaced or removed the mapping; a successful login stays mapped.
                newBackendSessionFuture.whenComplete((session, t) -> {
                    if (t != null) {
                        backendSessionsMap.remove(smEp, registeredFuture);
                    }
                });
            }
        }
        return newBackendSessionFuture;
    }

    /**
     * Returns either the current future unchanged or a future of a session whose locale matches
     * the authenticator's requested locale.
     */
    private CompletableFuture<BackendSessionAndAuthenticator> replaceBackendSessionFutureIfNecessary(
            @Nonnull final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap,
            @Nonnull final CompletableFuture<BackendSessionAndAuthenticator> currentBackendSessionFuture,
            @Nonnull final ServiceAuthenticator serviceAuthenticator, @Nonnull final String frontendSessionId,
            final boolean isApiGw, @Nonnull final String destinationServiceId,
            @Nonnull final String destinationOperationId) {

        final LocaleModificationBehavior behaviorOnLocaleModification = serviceAuthenticator
                .getBehaviorOnLocaleModification();

        // With DO_NOTHING the locale is never compared, so the session is reused whatever locale
        // it carries.
        if (behaviorOnLocaleModification == LocaleModificationBehavior.DO_NOTHING) {
            /*
             * No need to replace the future of the backend session - the current future is fine
             */
            return currentBackendSessionFuture;
        }

        // Once the current session is available, compare its locale with the requested one
        final ApiGwMdc threadMdc = ApiGwMdc.getThreadMdc();
        // thenCompose waits for the current session, which may still be logging in, before its
        // locale can be read.
        return currentBackendSessionFuture.thenCompose(backendSessionAndAuthenticator -> {
            try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(threadMdc)) {
                final String requestedLocale = serviceAuthenticator.getLocale().orElse(null);
                // A blank or missing requested locale keeps the current session whatever its
                // locale.
                if (StringUtils.isNotBlank(requestedLocale)) {

                    final BackendSession backendSession = backendSessionAndAuthenticator.getBackendSession();
                    final String currentLocale = backendSession.getLocale().orElse(null);

                    // For example, a requested "fr" and a current "en" take the replacement
                    // branch; "fr" against "fr" returns the current future.
                    if (!requestedLocale.equals(currentLocale)) {
                        return replaceSession(backendSession, backendSessionsMap, currentBackendSessionFuture,
                                serviceAuthenticator, frontendSessionId, isApiGw, destinationServiceId,
                                destinationOperationId);
                    }
                }
                return currentBackendSessionFuture;
            }
        });
    }

    /**
     * Performs the locale change chosen by the authenticator: a new login for RELOGIN, or an
     * in-place locale update for SET_LOCALE.
     */
    private CompletableFuture<BackendSessionAndAuthenticator> replaceSession(
            @Nonnull final BackendSession backendSession,
            @Nonnull final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap,
            @Nonnull final CompletableFuture<BackendSessionAndAuthenticator> currentBackendSessionFuture,
            @Nonnull ServiceAuthenticator serviceAuthenticator,
            @Nonnull final String frontendSessionId, final boolean isApiGw,
            @Nonnull final String destinationServiceId, @Nonnull final String destinationOperationId) {

        // replaceBackendSessionFutureIfNecessary calls this only after it found a non-blank
        // requested locale.
        assert serviceAuthenticator.getLocale().isPresent();

        final FrontendSession frontendSession = getFrontendSession(frontendSessionId);

        // The operation id is consumed only on the SET_LOCALE path, though it is built before the
        // branch.
        final String opId = createOpId(frontendSession);

        final SessionManagerEndpoint sessionManagerEndpoint = serviceAuthenticator.getSessionManagerEndpoint();

        final LocaleModificationBehavior behaviorOnLocaleModification = serviceAuthenticator
                .getBehaviorOnLocaleModification();

        // RELOGIN goes through doRenewBackendSession, which removes and logs out the mapped future
        // holding this session, and then logs in again through the normal lookup.
        if (behaviorOnLocaleModification == LocaleModificationBehavior.RELOGIN) {
            _logger.info("Will replace the current back-end session {} with another back-end session whose locale is {}",
                    backendSession.getName(), serviceAuthenticator.getLocale().get());
            // The endpoint's URI and SSO domain are used, not the request's destination, because
            // the session belongs to the endpoint.
            return doRenewBackendSession(AuthnType.SESSION, serviceAuthenticator, sessionManagerEndpoint.getUri(),
                    isApiGw, sessionManagerEndpoint.getSsoDomain(), destinationServiceId, destinationOperationId,
                    frontendSessionId, backendSession).thenApply(
                    backendSecurityContext -> new BackendSessionAndAuthenticator(
                            backendSecurityContext.getBackendSession(), serviceAuthenticator));
        } else if (behaviorOnLocaleModification == LocaleModificationBehavior.SET_LOCALE) {
            _logger.info("Will modify the current back-end session's locale with {}",
                    serviceAuthenticator.getLocale().get());

            // A gate again: the locale change starts only after the new future has taken the old
            // one's place in the map.
            final CompletableFuture<Void> localeChangeFuture = new CompletableFuture<Void>();
            final CompletableFuture<BackendSessionAndAuthenticator> newBackendSessionFuture = localeChangeFuture.thenCompose(sessionIsFine -> {
                // The authenticator updates the existing session rather than creating a new one;
                // the result is wrapped with the same authenticator.
                return serviceAuthenticator.setLocale(backendSession, opId);
            }).thenApply(session -> new BackendSessionAndAuthenticator(session, serviceAuthenticator));

            // The three-argument replace succeeds only if the old future is still mapped, so just
            // one concurrent caller installs a locale-change future.
            if (backendSessionsMap.replace(sessionManagerEndpoint, currentBackendSessionFuture,
                    newBackendSessionFuture)) {
                // Checked after the replace for the same reason as in getOrAddLoginFuture: a close
                // that began earlier is seen, and the gate is failed instead of opened.
                if (!isRunning()) {
                    backendSessionsMap.remove(sessionManagerEndpoint, newBackendSessionFuture);
                    localeChangeFuture.completeExceptionally(newServiceClosedException());
                } else {
                    localeChangeFuture.complete(null);
                }
                return newBackendSessionFuture;
            }
            /*
             * The mapping was changed by another thread; look up the back-end session again.
             */
            return getBackendSessionFutureFor(frontendSessionId, serviceAuthenticator, isApiGw, destinationServiceId, destinationOperationId);
        } else {
            // Reached only for a behavior value that none of the three branches handles; the
            // failure is returned, not thrown.
            return ConcurrencyUtil.failedCompletableFuture(new UnsupportedOperationException("Unsupported "
                    + LocaleModificationBehavior.class.getSimpleName() + " value: "
                    + behaviorOnLocaleModification));
        }
    }

    /**
     * This method is used for situations where we suspect that the session has expired.
     */
    @Override
    @Nonnull
    public CompletableFuture<BackendSecurityContext> renewBackendSession(@Nonnull final RequestContext reqCtx,
            @Nonnull final RoutingDestination routingDestination, @Nonnull final BackendSession backendSessionToBeRenewed) {

        // Unlike getBackendSecurityContext, renewal requires a front-end session id, because the
        // session to renew must be found in that session's map.
        Validate.notNull(reqCtx);
        Validate.isTrue(StringUtils.isNotBlank(reqCtx.getServiceId()));
        Validate.isTrue(
                ServiceTypeUtil.isVmodl1OrRest(reqCtx.getServiceType()) || StringUtils.isNotBlank(reqCtx.getOperationId()));
        Validate.isTrue(StringUtils.isNotBlank(reqCtx.getFrontendSessionId()));
        Validate.notNull(backendSessionToBeRenewed);
        Validate.notNull(routingDestination);

        final URI uri = Validate.notNull(routingDestination.getUri());
        final SsoDomain domain = Validate.notNull(routingDestination.getSsoDomain());
        final boolean isApiGw = routingDestination.isApiGw();
        final BackendAuthenticationStrategy backendAuthnStrategy = _backendAuthnStrategyFactory
                .getBackendAuthenticationStrategy(reqCtx, routingDestination);

        // Calls get() on the optional authenticator, so a strategy without one fails here with an
        // exception thrown to the caller.
        return doRenewBackendSession(backendAuthnStrategy.getAuthnType(),
                backendAuthnStrategy.getServiceAuthenticator().get(), uri, isApiGw, domain, reqCtx.getServiceId(),
                reqCtx.getOperationId(), reqCtx.getFrontendSessionId(), backendSessionToBeRenewed);
    }

    /**
     * Looks up the given session among the front-end session's back-end sessions and, if found, removes it and
     * triggers its logout. Then invokes {@code doGetBackendSecurityContext}, which creates a new back-end session
     * since the old one is no longer mapped.
     *
     * @param backendSessionToBeRenewed must be non-null.
     *
     * @see #doGetBackendSecurityContext
     * @see #renewBackendSession
     */
    @Nonnull
    private CompletableFuture<BackendSecurityContext> doRenewBackendSession(@Nonnull final AuthnType authnType,
            @Nonnull final ServiceAuthenticator serviceAuthenticator, @Nonnull final URI uri, final boolean isApiGw,
            @Nonnull final SsoDomain ssoDomain, @Nullable final String destinationServiceId,
            @Nullable final String destinationOperationId, @Nullable final String frontendSessionId,
            @Nonnull final BackendSession backendSessionToBeRenewed) {
        // The asserts accept a null service id only for API GW destinations, as
        // renewApiGwServicePrincipalSession passes.
        assert uri != null;
        assert ssoDomain != null;
        assert (isApiGw || StringUtils.isNotBlank(destinationServiceId));
        assert StringUtils.isNotBlank(frontendSessionId);
        assert backendSessionToBeRenewed != null;

        // Called before the try, so a closing manager surfaces as a thrown ServiceClosedException
        // rather than as a failed future.
        assertIsRunning();

        try {
            final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap = _backendSessionsByFrontendSession
                    .get(frontendSessionId);
            // The front-end session was destroyed, or never announced, so there is nothing to
            // renew and the failure is returned, not thrown.
            if (backendSessionsMap == null) {
                final CompletableFuture<BackendSecurityContext> future = new CompletableFuture<BackendSecurityContext>();
                future.completeExceptionally(new InvalidSessionException("The front-end session doesn't exist. " +
                        "Can't renew back-end session."));
                return future;
            }

            final SessionManagerEndpoint smEp = serviceAuthenticator.getSessionManagerEndpoint();
            // The endpoint of the authenticator is tried first, since that is where the session to
            // renew is normally mapped.
            final CompletableFuture<BackendSessionAndAuthenticator> backendSessionFuture = backendSessionsMap.get(smEp);
            if (backendSessionFuture != null) {
                // The mapping is removed, and the logout started, only if this future has already
                // completed with a session equal to the one to renew.
                triggerInvalidationIfSessionsMatch(backendSessionFuture, backendSessionToBeRenewed, backendSessionsMap, smEp);
            } else {
                /*
                 * No session is mapped to the endpoint, so inspect all sessions for one equal to the session to be
                 * renewed
                 */
                for (final Map.Entry<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> entry : backendSessionsMap
                        .entrySet()) {
                    if (triggerInvalidationIfSessionsMatch(entry.getValue(), backendSessionToBeRenewed, backendSessionsMap,
                            smEp)) {
                        // The loop stops at the first completed session that equals the one to
                        // renew.
                        break;
                    }
                }
            }

            // After a matching mapping is removed, this lookup finds no session for the endpoint
            // and starts a new login; without a match, it returns whatever is mapped.
            return doGetBackendSecurityContext(authnType, serviceAuthenticator, uri, isApiGw, ssoDomain, destinationServiceId,
                    destinationOperationId, frontendSessionId);

        } catch (Exception e) {
            // Any failure while searching is wrapped as an AuthenticationException whose message
            // names the URI, isApiGw and the target ids.
            return ConcurrencyUtil.failedCompletableFuture(new AuthenticationException("Failed to renew session for " + uri + ", "
                    + "isApiGw=" + isApiGw + ", targetServiceId=" + destinationServiceId + ", targetOperationId="
                    + destinationOperationId, e));
        }
    }

    /**
     * Returns true only after removing the mapped future whose completed session equals the
     * expected one; pending or failed futures are skipped.
     */
    private boolean triggerInvalidationIfSessionsMatch(
            @Nonnull final CompletableFuture<BackendSessionAndAuthenticator> backendSessionFuture,
            @Nonnull final BackendSession expectedBESess,
            @Nonnull final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap,
            @Nonnull final SessionManagerEndpoint smEp) {

        // Only futures already done without error are inspected, so the get below does not block.
        if (!backendSessionFuture.isDone() || backendSessionFuture.isCompletedExceptionally()) {
            return false;
        }

        BackendSession backendSession;
        try {
            // Any exception from get is treated as no match, so one bad entry does not stop the
            // search in doRenewBackendSession.
            backendSession = backendSessionFuture.get().getBackendSession();
        } catch (Exception dontCare) {
            return false;
        }

        // Compared with the expected session's equals, so the match follows BackendSession's own
        // equality rules.
        if (expectedBESess.equals(backendSession)) {
            // The returned logout future is not awaited; logout continues in the background after
            // renewal goes on.
            invalidateBackendSession(backendSessionsMap, smEp, backendSessionFuture);
            return true;
        }

        return false;
    }

    /**
     * Resolves the back-end session for the built-in service principal session, using the API GW
     * strategy for the destination.
     */
    @Override
    public CompletableFuture<BackendSession> getApiGwServicePrincipalSession(@Nonnull RoutingDestination routingDestination) {
        // Only API GW destinations qualify, which also satisfies the service id assert in
        // doGetBackendSecurityContext, since null ids are passed.
        Validate.isTrue(routingDestination.isApiGw());

        final String sessionId = _specialApiGwSession.getId();
        final BackendAuthenticationStrategy backendAuthnStrategy = _backendAuthnStrategyFactory
                .getApiGwBackendAuthenticationStrategy(routingDestination);

        // Uses the special id, so getFrontendSession returns the built-in session, and its token
        // provider logs in as the service principal.
        return doGetBackendSecurityContext(backendAuthnStrategy.getAuthnType(),
                backendAuthnStrategy.getServiceAuthenticator().get(), routingDestination.getUri(),
                routingDestination.isApiGw(), routingDestination.getSsoDomain(), null, null, sessionId).thenApply(
                backendSecurityContext -> backendSecurityContext.getBackendSession());
    }

    /**
     * Renews a back-end session that was logged in with the service principal's token, by logging
     * it out and logging in again.
     */
    @Override
    public CompletableFuture<BackendSession> renewApiGwServicePrincipalSession(
            @Nonnull final BackendSession backendSession) {

        Validate.notNull(backendSession);
        // Thrown directly rather than as a failed future, so callers see the mismatch at once.
        if (!backendSession.isAuthenticatedWithApiGwServicePrincipalToken()) {
            throw new InvalidSessionException("The given session is not a special session: " + backendSession.getName());
        }

        final String specialSessionId = _specialApiGwSession.getId();
        final URI destinationURI = backendSession.getUri();
        final SsoDomain ssoDomain = backendSession.getSsoDomain();
        // A RoutingDestination is rebuilt from the session's own URI and SSO domain, marked as API
        // GW, to get the same strategy used when the session was created.
        final ServiceAuthenticator serviceAuthenticator = _backendAuthnStrategyFactory
                .getApiGwBackendAuthenticationStrategy(new RoutingDestination(destinationURI, true, ssoDomain))
                .getServiceAuthenticator().get();

        return doRenewBackendSession(AuthnType.SESSION, serviceAuthenticator, destinationURI, true, ssoDomain, null,
                null, specialSessionId, backendSession).thenApply(
                backendSecurityContext -> backendSecurityContext.getBackendSession());
    }

    /**
     * Gives each new front-end session an empty endpoint map, which getBackendSessionFutureFor
     * requires before any back-end login.
     */
    @Override
    @Nonnull
    public CompletableFuture<Void> onFrontendSessionCreated(@Nonnull final FrontendSessionEvent event) {

        // Once closing has begun no map is added, so later lookups for that session fail with
        // InvalidSessionException.
        if (!isRunning()) {
            return ConcurrencyUtil.VOID_COMPLETED_FUTURE;
        }

        final FrontendSession frontendSession = event.getSession();
        final String sessionId = frontendSession.getId();
        final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap = new ConcurrentHashMap<>();
        // putIfAbsent keeps an existing map and its sessions; a duplicate event is only logged.
        if (_backendSessionsByFrontendSession.putIfAbsent(sessionId, backendSessionsMap) != null) {
            _logger.error("A mapping already exists for front-end session: {}", frontendSession.getName());
        }
        return ConcurrencyUtil.VOID_COMPLETED_FUTURE;
    }

    /**
     * Removes the session's map and logs out its back-end sessions; the returned future completes
     * when all logouts have finished.
     */
    @Override
    @Nonnull
    public CompletableFuture<Void> onFrontendSessionAboutToBeDestroyed(@Nonnull final FrontendSessionEvent event) {

        // After close has begun, removal is left to close, which logs out every map itself.
        if (!isRunning()) {
            return ConcurrencyUtil.VOID_COMPLETED_FUTURE;
        }

        final FrontendSession frontendSession = event.getSession();
        final String frontendSessionId = frontendSession.getId();
        try {
            return removeAllBackendSessionsFor(frontendSessionId);
        } catch (Exception e) {
            _logger.error("Removal of all back-end sessions for {} failed", frontendSession, e);
            return ConcurrencyUtil.failedCompletableFuture(e);
        }
    }

    /**
     * Steps: move to CLOSING, stop listening to front-end events, log out every back-end session
     * and wait, close the built-in session's provider, then move to CLOSED.
     */
    @Override
    public void close() {
        /*
         * Only the first caller advances to CLOSING and performs the shutdown; later calls return.
         */
        final int previousState = advanceToState(CLOSING);
        // A state beyond CLOSING means an earlier close has already finished.
        if (previousState > CLOSING) {
            /* The close completed before. */
            return;
        } else if (previousState < CLOSING) {
            throw new FailedToCloseServiceException("Can't advance to CLOSING state");
        }

        _testDriver.reachedCodePoint(Thread.currentThread(), this, CODE_POINT_CLOSE_START, null);

        try {
            // Unregistered first, so no new front-end session adds a map while the maps are being
            // drained.
            _frontendSessionMgr.removeFrontendSessionListener(this);

            try {
                // join blocks until every logout has finished; a failed logout is only logged, so
                // close still goes on to mark the state CLOSED.
                removeAllBackendSessions().join();
            } catch (Exception e) {
                _logger.error("Failure during removal of back-end sessions", e);
            }

            // Closes the service principal's token provider, whose close does nothing.
            _specialApiGwSession.invalidate();
        } finally {
            // Runs in finally, so the state reaches CLOSED even if removing the listener throws.
            advanceToState(CLOSED);
        }
    }

    /**
     * Returns one future that completes when the logouts of every front-end session's map,
     * including the special session's, have finished.
     */
    @Nonnull
    private CompletableFuture<Void> removeAllBackendSessions() {
        final List<CompletableFuture<Void>> backendSessionFutures = new ArrayList<>(10);
        final Iterator<Map.Entry<String, ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>>>> itFollowerCollIds = _backendSessionsByFrontendSession
                .entrySet().iterator();
        while (itFollowerCollIds.hasNext()) {
            final Map.Entry<String, ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>>> entry = itFollowerCollIds
                    .next();
            // Each outer entry is removed before its sessions are logged out, so later lookups for
            // that id fail with InvalidSessionException rather than starting a login.
            itFollowerCollIds.remove();
            final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap = entry
                    .getValue();
            final CompletableFuture<Void> logoutFromCollFuture = removeAllBackendSessionsFrom(backendSessionsMap);
            backendSessionFutures.add(logoutFromCollFuture);
        }

        // allOf of an empty list is already complete, so an empty manager closes at once.
        return CompletableFuture.allOf(backendSessionFutures
                .toArray(ConcurrencyUtil.EMPTY_COMPLETABLE_FUTURE_ARRAY));
    }

    @Nonnull
    private CompletableFuture<Void> removeAllBackendSessionsFor(@Nonnull final String frontendSessionId) {
        // remove both detaches and returns the map, so a second destroy event for the same id
        // finds nothing and returns at once.
        final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap = _backendSessionsByFrontendSession
                .remove(frontendSessionId);
        if ((backendSessionsMap != null) && !backendSessionsMap.isEmpty()) {
            return removeAllBackendSessionsFrom(backendSessionsMap);
        } else {
            return ConcurrencyUtil.VOID_COMPLETED_FUTURE;
        }
    }

    /**
     * Logs out every session mapped in one endpoint map, and returns a future that completes when
     * all the logouts have completed.
     */
    @Nonnull
    private CompletableFuture<Void> removeAllBackendSessionsFrom(
            @Nonnull final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap) {

        final List<CompletableFuture<Void>> logoutFutures = new ArrayList<>(backendSessionsMap.size());
        // Iterates over a snapshot, while removals go to the live map, so entries changed by other
        // threads meanwhile are handled by invalidateBackendSession's conditional remove.
        final Map<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMapCopy = new HashMap<>(
                backendSessionsMap);
        for (final Map.Entry<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> entry : backendSessionsMapCopy
                .entrySet()) {
            final CompletableFuture<Void> logoutFuture = invalidateBackendSession(backendSessionsMap, entry.getKey(),
                    entry.getValue());
            // Null means the mapping changed before it could be removed, so there is nothing for
            // this call to log out.
            if (logoutFuture != null) {
                logoutFutures.add(logoutFuture);
            }
        }

        // For example, three mapped sessions give three logout futures combined by allOf; none
        // gives the shared completed future.
        if (!logoutFutures.isEmpty()) {
            return CompletableFuture.allOf(logoutFutures.toArray(ConcurrencyUtil.EMPTY_COMPLETABLE_FUTURE_ARRAY));
        } else {
            return ConcurrencyUtil.VOID_COMPLETED_FUTURE;
        }
    }

    /**
     * Removes a back-end session future from the map and logs the session out once the future completes.
     *
     * @param smEp the endpoint whose mapping is removed
     * @param chainedBackendSessionFuture the future expected to be mapped; if null, the currently mapped future is
     *            used
     * @return the logout future, or null if no matching future was mapped to the {@code SessionManagerEndpoint}
     */
    @Nullable
    private CompletableFuture<Void> invalidateBackendSession(
            @Nonnull final ConcurrentMap<SessionManagerEndpoint, CompletableFuture<BackendSessionAndAuthenticator>> backendSessionsMap,
            @Nonnull final SessionManagerEndpoint smEp,
            @Nullable CompletableFuture<BackendSessionAndAuthenticator> chainedBackendSessionFuture) {

        // With no expected future given, the one mapped now is used.
        CompletableFuture<BackendSessionAndAuthenticator> backendSessionFuture;
        if (chainedBackendSessionFuture != null) {
            backendSessionFuture = chainedBackendSessionFuture;
        } else {
            backendSessionFuture = backendSessionsMap.get(smEp);
        }

        if (backendSessionFuture == null) {
            return null;
        }

        // The conditional remove means only the caller that removes a future runs its logout, so
        // concurrent invalidations cannot log the same future out twice.
        if (!backendSessionsMap.remove(smEp, backendSessionFuture)) {
            return null;
        }

        // The logout waits for the session future; if that future failed, the failure passes
        // through thenCompose and no logout is attempted.
        return backendSessionFuture
                .thenCompose(
                        preRemoveSession -> preRemoveSession.getServiceAuthenticator().logout(
                                preRemoveSession.getBackendSession()));
    }

    @VisibleForTesting
    int getCountOfFrontendSessions() {
        // The built-in service principal session's map is counted too, until close removes it.
        return _backendSessionsByFrontendSession.size();

    }

    @VisibleForTesting
    boolean hasFrontendSessionWithId(String sessionID) {
        // getOrAddLoginFuture also uses this, to detect that a front-end session was destroyed
        // after its map was read.
        return _backendSessionsByFrontendSession.containsKey(sessionID);
    }

    @VisibleForTesting
    int getCountOfBackendSessionsForFrontendSession(@Nonnull String frontendSessionId) {
        Validate.notNull(frontendSessionId);
        final Map<?, ?> backendSessionsForFrontendSession = _backendSessionsByFrontendSession.get(frontendSessionId);
        // A missing map counts as zero sessions.
        return (backendSessionsForFrontendSession != null) ? backendSessionsForFrontendSession.size() : 0;
    }

    /**
     * Advances {@code _state} to the given state using CAS; the state never moves backwards.
     *
     * @return The new state if it was set, otherwise the current state, which is already at or beyond the new one.
     */
    private int advanceToState(final int newState) {
        // For example, from RUNNING (0) a call with CLOSING (1) sets 1 and returns 1; a later call
        // with CLOSING reads 1 and returns 1 without changing it.
        assert (newState >= RUNNING) && (newState <= CLOSED);
        while (true) {
            final int currentState = _state.get();
            // A state at or beyond the target is returned unchanged, so the state cannot move
            // backwards.
            if (currentState >= newState) {
                return currentState;
            }
            // On a failed compare-and-set another thread changed the state, so the loop reads it
            // again.
            if (_state.compareAndSet(currentState, newState)) {
                return newState;
            }
        }
    }

    /**
     * Do not synchronize the returned value with anything.
     */
    @VisibleForTesting
    boolean isRunning() {
        // True only in RUNNING; the value can change right after it is read, which is why callers
        // recheck after registering futures.
        return (_state.get() < CLOSING);
    }

    private void assertIsRunning() {
        // Both CLOSING and CLOSED count as closed.
        if (_state.get() >= CLOSING) {
            throw newServiceClosedException();
        }
    }

    /**
     * Makes a new exception on each call, so each failure gets its own stack trace.
     */
    private ServiceClosedException newServiceClosedException() {
        return new ServiceClosedException("The service is closed");
    }

    @Nonnull
    private String createOpId(@Nonnull final FrontendSession frontendSession) {
        // The counter is reduced modulo 10,000,000, so the suffix stays in 0..9,999,999; for
        // example, counter value 10,000,003 gives suffix 3, which repeats the suffix counter value
        // 3 gave.
        final long uniqueness = _opIdSequenceGenerator.incrementAndGet() % 10_000_000;
        // The id has the form apigw, node id, front-end session name and suffix, joined by colons.
        return "apigw:" + _serviceConfiguration.getServiceNodeId() + ":" + frontendSession.getName() + ":"
                + uniqueness;

    }

    /**
     * Pairs a back-end session with the authenticator that created it, so logout and locale checks
     * use that same authenticator.
     */
    private static class BackendSessionAndAuthenticator {
        @Nonnull
        private final BackendSession _backendSession;

        @Nonnull
        private final ServiceAuthenticator _serviceAuthenticator;

        /**
         * Both parts are checked here, so every mapped future that succeeded holds a session and
         * an authenticator.
         */
        private BackendSessionAndAuthenticator(@Nonnull BackendSession session,
                @Nonnull ServiceAuthenticator serviceAuthenticator) {
            this._backendSession = Validate.notNull(session);
            this._serviceAuthenticator = Validate.notNull(serviceAuthenticator);
        }

        @Nonnull
        BackendSession getBackendSession() {
            return _backendSession;
        }

        @Nonnull
        ServiceAuthenticator getServiceAuthenticator() {
            return _serviceAuthenticator;
        }
    }

    /**
     * Token provider backed by the API GW service principal.
     */
    private static class ServicePrincipalTokenProvider implements CloseableTokenProvider {
        /**
         * The only source of tokens for the built-in session; every token request goes to this
         * principal.
         */
        @Nonnull
        private final ServicePrincipal _apiGwServicePrincipal;

        public ServicePrincipalTokenProvider(@Nonnull ServicePrincipal apiGwServicePrincipal) {
            assert apiGwServicePrincipal != null;
            this._apiGwServicePrincipal = apiGwServicePrincipal;
        }

        @Override
        @Nonnull
        public SamlTokenEx getSamlToken(@Nonnull SsoDomain ssoDomain) throws SsoDomainNotFoundException, TokenException {
            // The call blocks; the special session's getUser and getUserGroups use it.
            return _apiGwServicePrincipal.getToken(ssoDomain);
        }

        @Override
        @Nonnull
        public CompletableFuture<SamlTokenEx> getSamlTokenAsync(@Nonnull final SsoDomain ssoDomain)
                throws SsoDomainNotFoundException {
            // The asynchronous form is what doGetBackendSecurityContext uses for SAML_TOKEN
            // requests on the special session.
            return _apiGwServicePrincipal.getTokenAsync(ssoDomain);
        }

        @Override
        @Nonnull
        public Collection<TokenAcquisitionResult> getAllTokens() {
            // Bulk token retrieval is not offered for the service principal; callers get
            // UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }

        @Nonnull
        public CompletableFuture<Collection<TokenAcquisitionResult>> getAllTokensAsync() {
            throw new UnsupportedOperationException();
        }

        /**
         * No resources are held here, so close does nothing; close of the manager reaches it
         * through the special session's invalidate.
         */
        @Override
        public void close() {
            // Nothing to do
        }
    }

    /**
     * Front-end session standing in for the API GW service principal.
     */
    @VisibleForTesting
    static final class SpecialApiGwServicePrincipalSession implements FrontendSession {
        /**
         * Used only to find the local SSO domain when the user and groups are read from a token.
         */
        @Nonnull
        private final SsoDomainManager _ssoDomainManager;
        @Nonnull
        private final ServicePrincipalTokenProvider _serviceAccountTokenProvider;

        public SpecialApiGwServicePrincipalSession(@Nonnull SsoDomainManager ssoDomainManager,
                @Nonnull ServicePrincipalTokenProvider serviceAccountTokenProvider) {
            assert ssoDomainManager != null;
            assert serviceAccountTokenProvider != null;
            _ssoDomainManager = ssoDomainManager;
            _serviceAccountTokenProvider = serviceAccountTokenProvider;
        }

        @Override
        @Nonnull
        public String getId() {
            // A fixed id; the constructor registers its map under it, and getFrontendSession
            // compares ids with it to return this object.
            return "###special-AGW-Service-Principal-session###";
        }

        @Override
        @Nonnull
        public String getName() {
            return "<Internal API GW Service-Principal session>";
        }

        @Override
        @Nonnull
        public PrincipalId getUser() {
            // A token is fetched for the local SSO domain on every call, and the subject is read
            // from it; token errors propagate to the caller.
            final SsoDomain localSsoDomain = _ssoDomainManager.getLocalSsoDomain();
            final SamlTokenEx samlTokenEx = _serviceAccountTokenProvider.getSamlToken(localSsoDomain);
            return samlTokenEx.getToken().getSubject();
        }

        @Override
        public boolean isApiGwUser() {
            // Always true, since this session stands for the API GW's own principal.
            return true;
        }

        @Override
        @Nonnull
        public Collection<? extends PrincipalId> getUserGroups() {
            // Same token lookup as getUser; the groups are those listed in the local domain token.
            final SsoDomain localSsoDomain = _ssoDomainManager.getLocalSsoDomain();
            final SamlTokenEx samlTokenEx = _serviceAccountTokenProvider.getSamlToken(localSsoDomain);
            return samlTokenEx.getToken().getGroupList();
        }

        @Override
        public long getCreationTimeNanos() {
            // The creation times are fixed at zero because this session is not created by the
            // front-end session manager.
            return 0;
        }

        @Override
        public long getCreationTimeMillis() {
            return 0;
        }

        @Override
        public long getLastAccessTimeNanos() {
            // Always reports the current time, so the session never appears idle.
            return System.nanoTime();
        }

        @Override
        @Nonnull
        public TokenProvider getTokenProvider() {
            // Returns the service principal provider, so logins and SAML requests for this session
            // use the principal's tokens.
            return _serviceAccountTokenProvider;
        }

        /**
         * Called once from close after the back-end sessions are logged out; it closes the token
         * provider.
         */
        void invalidate() {
            _serviceAccountTokenProvider.close();
        }
    }

}
