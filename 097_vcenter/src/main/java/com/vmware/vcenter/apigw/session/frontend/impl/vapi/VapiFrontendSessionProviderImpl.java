package com.vmware.vcenter.apigw.session.frontend.impl.vapi;

import com.vmware.cis.SessionSyncProvider;
import com.vmware.cis.SessionTypes;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vcenter.apigw.session.InvalidSessionException;
import com.vmware.vcenter.apigw.session.frontend.FrontendSession;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionManager;
import com.vmware.vcenter.apigw.util.vapi.VapiUtil;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.SamlToken;

import java.lang.invoke.MethodHandles;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Session provider that is used by vAPI to authenticate requests. It hooks in
 * the frontend session.
 *
 */
public class VapiFrontendSessionProviderImpl implements SessionSyncProvider {

    private static final Logger _logger = LoggerFactory
            .getLogger(MethodHandles.lookup().lookupClass());

    private final @Nonnull FrontendSessionManager _frontendSessionManager;

    /**
     * Constructor.
     *
     * @param frontendSessionManager
     *            Frontend session manager. Must not be {@code null}.
     */
    public VapiFrontendSessionProviderImpl(
            @Nonnull FrontendSessionManager frontendSessionManager) {
        _frontendSessionManager = Validate.notNull(frontendSessionManager);
    }

    // ====================================================================
    // API handlers (login(), logout(), get())
    // ====================================================================

    @Override
    public char[] create(InvocationContext invocationContext) {
        // Construct and return the new session id.
        ExecutionContext.SecurityContext secCtx = getSecurityContext(invocationContext);
        // Only the SAML holder-of-key and bearer schemes can create a session. Any other scheme,
        // or no scheme at all, gets an unauthenticated error.
        if (authnSchemeIsSamlToken(secCtx)) {
            // We have a SAML Token; store it with the new session.
            SamlToken samlToken = (SamlToken) secCtx
                    .getProperty("samlToken");
            // The false flag is passed through as given. Its meaning is defined by
            // FrontendSessionManager.
            String sessionId = _frontendSessionManager.create(samlToken, false)
                    .getId();
            return sessionId.toCharArray();
        } else {
            throw VapiUtil.unauthenticatedError(
                    "apigw.error.auth.tokenMissing",
                    "No authentication token was provided for the login() operation");
        }
    }

    @Override
    public void delete(@Nonnull InvocationContext invocationContext) {
        // Invalidate the session
        ExecutionContext.SecurityContext secCtx = getSecurityContext(invocationContext);
        SessionSecurityContext sessionSecCtx = SecurityContextFactory
                .parseSessionSecurityContext(secCtx);
        // With no session context, logout does nothing, so logging out twice is harmless.
        if (sessionSecCtx != null) {
            String sessionId = new String(sessionSecCtx.getSessionId());
            _frontendSessionManager.invalidate(sessionId);
        } else {
            // Don't throw here if we don't get a session
            // security context... the operation should be
            // a no-op.
            _logger.debug(
                    "logout() invoked without SessionSecurityContext; will default to no-op.");
        }
    }

    @Override
    public SessionTypes.Info get(@Nonnull InvocationContext invocationContext) {
        ExecutionContext.SecurityContext secCtx = getSecurityContext(invocationContext);
        SessionSecurityContext sessionSecCtx = SecurityContextFactory
                .parseSessionSecurityContext(secCtx);
        if (sessionSecCtx != null) {
            String sessionId = new String(sessionSecCtx.getSessionId());
            FrontendSession session;
            try {
                session = _frontendSessionManager.get(sessionId);
            } catch (InvalidSessionException ex) {
                throw VapiUtil.unauthenticatedError(
                        "apigw.error.auth.invalidSessionId",
                        "Session ID does not correspond to an actual session.");
            }

            SessionTypes.Info info = new SessionTypes.Info();
            info.setUser(convertSessionUser(session.getUser()));

            // Creation-time -> by definition, the session creation time
            long creationTimeMillis = session.getCreationTimeMillis();

            // Last-access-time -> The creation time + the difference between
            // the last access and the creation, in nanoseconds.
            long creationTime = session.getCreationTimeNanos();
            long lastAccess = session.getLastAccessTimeNanos();
            long lastAccessMillis = creationTimeMillis
                    + TimeUnit.NANOSECONDS.toMillis(lastAccess - creationTime);

            // Assign the modified times to the Info instance we are about to
            // return
            info.setCreatedTime(convertSessionTime(creationTimeMillis));
            info.setLastAccessedTime(convertSessionTime(lastAccessMillis));
            return info;
        } else {
            // An unparsable context gets the same error as an unknown session ID, so callers
            // cannot tell the two cases apart.
            throw VapiUtil.unauthenticatedError(
                    "apigw.error.auth.invalidSessionId",
                    "Session ID does not correspond to an actual session.");
        }
    }

    // ====================================================================
    // Helpers
    // ====================================================================

    private boolean authnSchemeIsSamlToken(@Nonnull ExecutionContext.SecurityContext secCtx) {
        Object authnScheme = secCtx.getProperty("authn_scheme_id");
        // String constants come first in these comparisons, so a null scheme property gives false
        // instead of throwing.
        return ("com.vmware.vapi.std.security.saml_hok_token".equals(authnScheme)
                || "com.vmware.vapi.std.security.saml_bearer_token".equals(authnScheme));
    }

    /**
     * Obtains the security context from the invocation.
     *
     * @param invCtx
     *            Vmodl invocation context. Must not be {@code null}.
     *
     * @return Security context
     */
    private static ExecutionContext.SecurityContext getSecurityContext(
            @Nonnull InvocationContext invCtx) {
        return invCtx.getExecutionContext().retrieveSecurityContext();
    }

    /**
     * Converts a PrincipalId to a string representation.
     *
     * @param id
     *            Principal to convert
     *
     * @return String representation of the principal
     */
    private static String convertSessionUser(@Nonnull PrincipalId id) {
        // The user is shown as "name@domain". For example, name admin and domain local give
        // admin@local.
        return id.getName() + "@" + id.getDomain();
    }

    /**
     * Converts a Java time that is in milliseconds into a {@link Calendar}
     * instance
     * @param time The time in milliseconds
     * @return A calendar representation of the given time
     */
    private static java.time.ZonedDateTime convertSessionTime(long time) {
        // The time uses the JVM's default time zone. The instant it holds is the same in any
        // zone.
        return java.time.ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(time), java.time.ZoneId.systemDefault());
    }

}
