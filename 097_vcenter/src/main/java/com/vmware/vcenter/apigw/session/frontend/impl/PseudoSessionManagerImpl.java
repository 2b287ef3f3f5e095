package com.vmware.vcenter.apigw.session.frontend.impl;

import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.session.frontend.FrontendSession;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionEvent;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionListener;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionManager;
import com.vmware.vcenter.apigw.session.frontend.PseudoSession;
import com.vmware.vcenter.apigw.session.frontend.PseudoSessionManager;
import com.vmware.vcenter.apigw.session.frontend.SessionIdGenerator;

import java.lang.invoke.MethodHandles;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pseudo-session manager implementation.
 */
public final class PseudoSessionManagerImpl implements PseudoSessionManager,
        FrontendSessionListener {

    private static final Logger _logger = LoggerFactory
            .getLogger(MethodHandles.lookup().lookupClass());

    @Nonnull private final FrontendSessionManager _frontendSessionMgr;
    @Nonnull private final SessionIdGenerator _sessionIdGenerator;
    @Nonnull private final ConcurrentMap<String, FrontendSessionContext> _ctxBySessionId;
    @Nonnull private final ConcurrentMap<String, PseudoSession> _pseudoSessionById;

    /**
     * Creates a pseudo-session manager. The manager is registered as a frontend
     * session lifecycle listener to be able to auto-delete the pseudo-sessions
     * of a dying session.
     *
     * @param frontendSessionMgr
     *            Frontend session manager. Must not be {@code null}.
     * @param sessionIdGenerator
     *            Session id generator. Must not be {@code null}.
     *
     * @return New instance of the pseudo-session manager
     */
    @Nonnull
    public static PseudoSessionManagerImpl newInstance(
            @Nonnull FrontendSessionManager frontendSessionMgr,
            @Nonnull SessionIdGenerator sessionIdGenerator) {
        // The listener is added only after the constructor has finished, so the session manager
        // never gets a half-built object.
        PseudoSessionManagerImpl result = new PseudoSessionManagerImpl(
                frontendSessionMgr, sessionIdGenerator);
        // Frontend sessions created before this call are never added to _ctxBySessionId, so
        // createPseudoSession rejects their IDs as invalid.
        frontendSessionMgr.addFrontendSessionListener(result);
        return result;
    }

    /**
     * Constructor.
     *
     * @param frontendSessionMgr
     *            Frontend session manager. Must not be {@code null}.
     * @param sessionIdGenerator
     *            Session id generator. Must not be {@code null}.
     */
    private PseudoSessionManagerImpl(
            @Nonnull FrontendSessionManager frontendSessionMgr,
            @Nonnull SessionIdGenerator sessionIdGenerator) {
        _frontendSessionMgr = Validate.notNull(frontendSessionMgr);
        _sessionIdGenerator = Validate.notNull(sessionIdGenerator);

        _ctxBySessionId = new ConcurrentHashMap<>();
        _pseudoSessionById = new ConcurrentHashMap<>();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vcenter.apigw.session.frontend.PseudoSessionManager#createPseudoSession
     * (java.lang.String, java.util.function.Predicate)
     */
    @Override
    @Nonnull
    public PseudoSession createPseudoSession(@Nonnull String sessionId,
            @Nonnull Predicate<String> nodeFilter) {
        Validate.notNull(sessionId);
        Validate.notNull(nodeFilter);

        // Api gateway session
        FrontendSessionContext ctx = _ctxBySessionId.get(sessionId);
        // The session ID is valid here only if onFrontendSessionCreated recorded it and it has not
        // yet been removed by onFrontendSessionAboutToBeDestroyed.
        if (ctx == null) {
            throw new IllegalArgumentException("Invalid session id");
        }

        // Create the pseudo-session object
        String pseudoSessionName = ApiGwMdc.generatePseudoSessionName();
        String pseudoSessionId = _sessionIdGenerator.generatePseudoSessionId();
        PseudoSession pseudoSession = new PseudoSessionImpl(pseudoSessionId,
                pseudoSessionName, ctx.session, nodeFilter);

        // Make sure the ID of the pseudo-session is not already taken
        PseudoSession first = _pseudoSessionById.putIfAbsent(
                pseudoSession.getId(), pseudoSession);
        // A clash means the random pseudo-session ID has already been issued. The existing entry
        // is kept, and no retry is made.
        if (first != null) {
            _logger.error(
                    "Internal error : could not generate a unique pseudo-session id for session '{}'",
                    ctx.session.getName());
            throw new IllegalStateException(
                    "Internal error : could not generate unique pseudo-session id");
        }

        // Record the pseudo-session in the context of the frontend session
        ctx.pseudoSessionById.putIfAbsent(pseudoSession.getId(), pseudoSession);

        // Make sure the frontend session did not expire meanwhile.
        if (!_ctxBySessionId.containsKey(sessionId)) {
            // The frontend session expired / logged out

            // Clean up the pseudo session we just created
            _pseudoSessionById.remove(pseudoSession.getId(), pseudoSession);

            _logger.info(
                    "Abort creation of pseudo-session '{}' because its parent session '{}' expired",
                    pseudoSession.getName(), ctx.session.getName());
            throw new IllegalArgumentException("Expired session id");
        }

        _logger.info("Created pseudo-session '{}' for real session '{}'",
                pseudoSession.getName(), ctx.session.getName());
        return pseudoSession;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vcenter.apigw.session.frontend.PseudoSessionManager#getPseudoSession
     * (java.lang.String)
     */
    @Override
    @Nonnull
    public PseudoSession getPseudoSession(@Nonnull String pseudoSessionId) {
        Validate.notNull(pseudoSessionId);
        // Returns null for an unknown or auto-closed ID, even though the method is marked
        // @Nonnull.
        return _pseudoSessionById.get(pseudoSessionId);
    }

    /**
     * Called when the manager is closed. Removes the listener on the
     * frontend session manager.
     */
    @Override
    public void close() {
        _frontendSessionMgr.removeFrontendSessionListener(this);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vcenter.apigw.session.frontend.FrontendSessionListener#onFrontendSessionCreated
     * (com.vmware.vcenter.apigw.session.frontend.FrontendSessionEvent)
     */
    @Override
    @Nonnull
    public CompletableFuture<Void> onFrontendSessionCreated(
            @Nonnull FrontendSessionEvent event) {
        FrontendSession session = event.getSession();
        // If the same session ID is created again, the first context is kept, so the
        // pseudo-sessions already recorded in it stay in place.
        _ctxBySessionId.putIfAbsent(session.getId(),
                new FrontendSessionContext(session));
        return CompletableFuture.completedFuture(null);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vcenter.apigw.session.frontend.FrontendSessionListener#onFrontendSessionAboutToBeDestroyed
     * (com.vmware.vcenter.apigw.session.frontend.FrontendSessionEvent)
     */
    @Override
    @Nonnull
    public CompletableFuture<Void> onFrontendSessionAboutToBeDestroyed(
            @Nonnull FrontendSessionEvent event) {
        FrontendSession session = event.getSession();

        // Auto-close pseudo-sessions associated with the dying session
        FrontendSessionContext ctx = _ctxBySessionId.remove(session.getId());
        if (ctx != null) {
            // The map is copied into a snapshot so that the removal loop and the name list below
            // both work on the same set of entries.
            Map<String, PseudoSession> psessions = new LinkedHashMap<>(
                    ctx.pseudoSessionById);
            psessions.forEach((sessId, pseudoSess) -> {
                // The pseudo-session map is keyed by the same IDs as the context map, so each
                // entry can be removed under its own key.
                _pseudoSessionById.remove(sessId, pseudoSess);
            });
            Collection<String> pseudoSessionNames = psessions.values().stream()
                    .map(PseudoSession::getName)
                    .collect(Collectors.toList());
            _logger.info(
                    "Auto-closed pseudo-sessions for dying session '{}' : {}",
                    ctx.session.getName(), pseudoSessionNames);
        }
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Container for a frontend session and all its associated pseudo-sessions.
     */
    private static final class FrontendSessionContext {

        /**
         * Both fields are final and the map is concurrent, so this context can be shared across
         * threads without extra locking.
         */
        @Nonnull final FrontendSession session;
        @Nonnull final ConcurrentMap<String, PseudoSession> pseudoSessionById;

        FrontendSessionContext(@Nonnull FrontendSession session) {
            this.session = session;
            this.pseudoSessionById = new ConcurrentHashMap<>();
        }

    }

}
