package com.vmware.vcenter.apigw.session.backend;

import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenException;
import com.vmware.vcenter.apigw.session.AuthnType;
import com.vmware.vim.sso.client.SamlToken;

import java.net.URI;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.Validate;

/**
 * Represents security context, which can be associated with offloading a GW front-end request to a back-end destination
 * ({@code RoutingDestination}).
 */
@Immutable
public class BackendSecurityContext {
    
    // Note: BackendSecurityContext is the GW-level back-end security context used to maintain the connectivity
    // with the back-end. This can be based on e.g. back-end session, or a SAML token, etc.
    
    private static final BackendSecurityContext ANONYMOUS_BACKEND_SECURITY_CTX = new BackendSecurityContext(
            AuthnType.ANONYMOUS, null, null, null);
    
    /**
     * Which of the nullable fields below is set depends on this value, as enforced by the
     * constructor.
     */
    @Nonnull
    private final AuthnType _authnType;
    @Nullable
    private final BackendSession _backendSession;
    @Nullable
    private final SamlTokenEx _samlTokenEx;
    @Nullable
    private final URI _uri;

    private BackendSecurityContext(
            @Nonnull AuthnType authnType,
            @Nullable BackendSession backendSession,
            @Nullable SamlTokenEx samlTokenEx,
            @Nullable URI uri) {
        Validate.notNull(authnType);
        // The session is present exactly for SESSION, a SAML token is required for SAML_TOKEN (but
        // not forbidden otherwise), and a URI is present exactly for JWT_TOKEN.
        Validate.isTrue(authnType == AuthnType.SESSION ? backendSession != null : backendSession == null);
        Validate.isTrue(authnType != AuthnType.SAML_TOKEN || samlTokenEx != null);
        Validate.isTrue(authnType == AuthnType.JWT_TOKEN ? uri != null : uri == null);
        _authnType = authnType;
        _backendSession = backendSession;
        _samlTokenEx = samlTokenEx;
        _uri = uri;
    }
    
    @Nonnull
    public static BackendSecurityContext anonymousSecurityContext() {
        // A single shared instance, since an anonymous context carries no data.
        return ANONYMOUS_BACKEND_SECURITY_CTX;
    }
    
    @Nonnull
    public static BackendSecurityContext sessionSecurityContext(
            @Nonnull BackendSession backendSession) {
        Validate.notNull(backendSession);
        return new BackendSecurityContext(
                AuthnType.SESSION, backendSession, null, null);
    }
    
    @Nonnull
    public static BackendSecurityContext samlTokenSecurityContext(
            @Nonnull SamlTokenEx samlTokenEx) {
        Validate.notNull(samlTokenEx);
        return new BackendSecurityContext(
                AuthnType.SAML_TOKEN, null, samlTokenEx, null);
    }
    
    @Nonnull
    public static BackendSecurityContext jwtTokenSecurityContext(@Nonnull String jwtToken, @Nonnull URI uri) {
        // Always throws, so no JWT_TOKEN context can be built and the URI rule in the constructor
        // is never reached through this path.
        throw new NotImplementedException("JWT tokens are not supported yet.");
    }
    
    @Nonnull
    public AuthnType getAuthnType() {
        return _authnType;
    }

    /**
     * Back-end (i.e. local, service provider's) session-based context.
     * 
     * @return back-end session for requests that use session-based connectivity; throws exception for other contexts, such
     * as {@link AuthnType#ANONYMOUS anonymous}, {@link AuthnType#SAML_TOKEN SAML token-based}, or {@link AuthnType#JWT_TOKEN JWT}
     * @throws IllegalStateException if back-end session is not available for this back-end context
     */
    @Nonnull
    public BackendSession getBackendSession() throws IllegalStateException {
        // The authnType check comes first, so a SESSION context never returns null here, because
        // the constructor required a session.
        if (_authnType != AuthnType.SESSION) {
            throw new IllegalStateException(
                    "Back-end session is not available for " + _authnType + " back-end contexts");
        }
        return _backendSession;
    }
    
    /**
     * SAML-token based context.
     * 
     * @return SAML token for requests that use SAML token-based connectivity; throws exception for other contexts, such
     * as {@link AuthnType#ANONYMOUS anonymous}, {@link AuthnType#SESSION session-based}, or {@link AuthnType#JWT_TOKEN JWT}
     * @throws IllegalStateException if SAML token-based connectivity is not available
     * @throws TokenException for token-management issues
     */
    @Nonnull
    public SamlTokenEx getSamlTokenEx() throws IllegalStateException, TokenException {
        // The constructor requires a token for SAML_TOKEN, so the return value is non-null once
        // this check passes.
        if (_authnType != AuthnType.SAML_TOKEN) {
            throw new IllegalStateException(
                    SamlToken.class.getSimpleName()
                    + " is not available for " + _authnType + " back-end contexts");
        }
        return _samlTokenEx;
    }

    /**
     * JWT-based context.
     * 
     * @throws IllegalStateException always, since JWT tokens are not supported yet
     * @throws TokenException for token-management issues
     */
    @Nonnull
    public CompletableFuture<String> getJwtToken() throws IllegalStateException, TokenException {
        // Always throws, whatever the context's authnType.
        throw new IllegalStateException(
                "JWT tokens are not supported yet.");
    }

    @Override
    public String toString() {
        // Only the token id is printed, never the token itself.
        return "BackendSecurityContext [" +
                "authnType=" + _authnType +
                ", backendSession=" + _backendSession +
                ", samlTokenId=" + ((_samlTokenEx != null) ? _samlTokenEx.getToken().getId() : null) +
                ", uri=" + _uri +
                ']';
    }

}
