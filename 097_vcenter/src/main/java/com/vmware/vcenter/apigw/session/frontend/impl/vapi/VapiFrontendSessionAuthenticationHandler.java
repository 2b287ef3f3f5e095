/*
 * Authenticates vAPI requests that carry a session ID by looking the ID up in the frontend session
 * manager and passing the session's user and groups back through the async handle. An unknown or
 * invalid session is reported to the handle as an unauthenticated error, so the failure does not
 * propagate as an exception. The nested classes adapt the SSO principal type to the vAPI
 * PrincipalId interface, so the result holds copies of each principal's name and domain.
 */
package com.vmware.vcenter.apigw.session.frontend.impl.vapi;

import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vcenter.apigw.session.InvalidSessionException;
import com.vmware.vcenter.apigw.session.frontend.FrontendSession;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionManager;
import com.vmware.vcenter.apigw.util.vapi.VapiUtil;

import java.lang.invoke.MethodHandles;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * vAPI authentication handler implementation.
 *
 */
public final class VapiFrontendSessionAuthenticationHandler implements
        AuthenticationHandler {

    private static final Logger _logger = LoggerFactory
            .getLogger(MethodHandles.lookup().lookupClass());
    /**
     * The single scheme this handler advertises; singletonList is immutable, so every call to
     * supportedAuthenticationSchemes shares this one list safely.
     */
    private static final List<String> SCHEMES = Collections
            .singletonList("com.vmware.vapi.std.security.session_id");
    private final FrontendSessionManager _sessionPool;

    /**
     * Constructor.
     *
     * @param sessionPool
     *            Frontend session manager. Must not be {@code null}.
     */
    public VapiFrontendSessionAuthenticationHandler(
            @Nonnull FrontendSessionManager sessionPool) {
        Validate.notNull(sessionPool);
        _sessionPool = sessionPool;
    }

    @Override
    public void authenticate(
            @Nonnull ExecutionContext.SecurityContext ctx,
            @Nonnull AsyncHandle<AuthenticationResult> asyncHandle) {
        SessionSecurityContext apiGwSecCtx = SecurityContextFactory
                .parseSessionSecurityContext(ctx);

        // Obtain the authenticated user name and groups from the session. If
        // such a session does not exist, a reject error is returned.
        String sessionId = new String(apiGwSecCtx.getSessionId());
        try {
            // Throws InvalidSessionException when the ID matches no live session; other runtime
            // exceptions are not caught here and leave authenticate directly.
            FrontendSession session = _sessionPool.get(sessionId);
            // The user and groups are read once from the session at this point, so later changes
            // to the session do not affect this result.
            asyncHandle.setResult(new VapiAuthenticationResult(
                    session.getUser(), session.getUserGroups()));
        } catch (InvalidSessionException e) {
            // Only the exception message is logged, at warn level and without the stack trace.
            _logger.warn("Invalid session: {}", e.getMessage());

            // Passing the error to the handle instead of throwing lets authenticate return
            // normally on both the success and failure paths.
            asyncHandle.setError(VapiUtil.unauthenticatedError(
                    "apigw.error.auth.invalidSessionId",
                    "Session ID does not correspond to an actual session."));
        }
    }

    @Override
    public List<String> supportedAuthenticationSchemes() {
        return SCHEMES;
    }


    /**
     * Name and domain are read once in the constructor, so each instance keeps the values the
     * source principal had at that moment.
     */
    private static final class VapiPrincipalIdImpl implements PrincipalId {

        @Nonnull private final String _name;
        @Nonnull private final String _domain;

        public VapiPrincipalIdImpl(@Nonnull com.vmware.vim.sso.PrincipalId user) {
            _name = user.getName();
            _domain = user.getDomain();
        }

        @Override
        @Nonnull
        public String getName() {
            return _name;
        }

        @Override
        @Nonnull
        public String getDomain() {
            return _domain;
        }

    }

    /**
     * The vAPI authentication result implementation.
     */
    private static class VapiAuthenticationResult extends AuthenticationResult {

        @Nonnull private final PrincipalId _user;
        @Nonnull private final List<PrincipalId> _userGroups;

        /**
         * Constructor.
         *
         * @param user
         *            User name. Must not be {@code null}.
         * @param userGroups
         *            User's groups. Must not be {@code null}.
         */
        public VapiAuthenticationResult(
                @Nonnull com.vmware.vim.sso.PrincipalId user,
                @Nonnull Collection<? extends com.vmware.vim.sso.PrincipalId> userGroups) {
            _user = new VapiPrincipalIdImpl(user);
            // Groups keep the iteration order of the given collection; an empty collection yields
            // an empty list, and the wrapper rejects any change.
            _userGroups = Collections.unmodifiableList(userGroups.stream()
                    .map(VapiAuthenticationResult::toVapiPrincipalIdImpl)
                    .collect(Collectors.toList()));
        }

        @Override
        public PrincipalId getUser() {
            return _user;
        }

        @Override
        public List<PrincipalId> getGroups() {
            return _userGroups;
        }

        /**
         * Named helper so the stream can map each SSO group with a method reference.
         */
        private static VapiPrincipalIdImpl toVapiPrincipalIdImpl(com.vmware.vim.sso.PrincipalId group) {
            return new VapiPrincipalIdImpl(group);
        }

    }

}
