// Stand-in for the API runtime's authentication helpers: creates and reads the security contexts of the standard schemes.
package com.vmware.vapi.cis.authn;

import com.vmware.vapi.core.ExecutionContext.SecurityContext;
import com.vmware.vapi.security.OAuthSecurityContext;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.security.UserPassSecurityContext;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

public final class SecurityContextFactory {
    public static final String SAML_HOK_SCHEME_ID = "com.vmware.vapi.std.security.saml_hok_token";
    public static final String SAML_BEARER_SCHEME_ID = "com.vmware.vapi.std.security.saml_bearer_token";
    /** The property that carries the token's text (what goes over the wire). */
    public static final String SAML_TOKEN_KEY = "samlToken";
    /**
     * The property under which a server side that has checked the token hands on the SamlToken
     * it read from that text (its authentication handler), for parseSamlSecurityContext.
     */
    public static final String SAML_TOKEN_OBJECT_KEY = "samlTokenObject";

    private SecurityContextFactory() { }

    public static SecurityContext createUserPassSecurityContext(String userName, char[] password) {
        return new UserPassSecurityContext(userName, password);
    }

    public static SecurityContext createSessionSecurityContext(char[] sessionId) {
        return new SessionSecurityContext(sessionId);
    }

    public static SecurityContext createOAuthSecurityContext(String accessToken) {
        return new OAuthSecurityContext(accessToken);
    }

    /** The session context a security context is, or null when it is of another scheme. */
    public static SessionSecurityContext parseSessionSecurityContext(SecurityContext ctx) {
        if (ctx == null || !SessionSecurityContext.SESSION_SCHEME_ID.equals(ctx.getProperty(SecurityContext.AUTHENTICATION_SCHEME_ID))) {
            return null;
        }
        return ctx instanceof SessionSecurityContext ? (SessionSecurityContext) ctx
                : new SessionSecurityContext((char[]) ctx.getProperty(SessionSecurityContext.SESSION_ID_KEY));
    }

    /** The OAuth context a security context is, or null when it is of another scheme. */
    public static OAuthSecurityContext parseOAuthSecurityContext(SecurityContext ctx) {
        if (ctx == null || !OAuthSecurityContext.OAUTH_SCHEME_ID.equals(ctx.getProperty(SecurityContext.AUTHENTICATION_SCHEME_ID))) {
            return null;
        }
        return ctx instanceof OAuthSecurityContext ? (OAuthSecurityContext) ctx
                : new OAuthSecurityContext((String) ctx.getProperty(OAuthSecurityContext.ACCESS_TOKEN_KEY));
    }

    /**
     * A token context: holder-of-key scheme when the holder's private key is given, else bearer.
     * Its properties are the scheme and the token (sent as its text); the key stays on this side.
     */
    public static SecurityContext createSamlSecurityContext(SamlToken token, PrivateKey privateKey) {
        if (token == null) {
            throw new IllegalArgumentException("Token must not be null");
        }
        return new SamlTokenSecurityContext(token, privateKey == null ? SAML_BEARER_SCHEME_ID : SAML_HOK_SCHEME_ID);
    }

    /**
     * The token of a token context, or null when the context is of another scheme: the token this
     * side created it with, else the one its server-side authentication handed on.
     */
    public static SamlAuthenticationData parseSamlSecurityContext(SecurityContext ctx) {
        Object scheme = ctx == null ? null : ctx.getProperty(SecurityContext.AUTHENTICATION_SCHEME_ID);
        if (!SAML_HOK_SCHEME_ID.equals(scheme) && !SAML_BEARER_SCHEME_ID.equals(scheme)) {
            return null;
        }
        return new SamlAuthenticationData(ctx instanceof SamlTokenSecurityContext ? ((SamlTokenSecurityContext) ctx).getToken()
                : (SamlToken) ctx.getProperty(SAML_TOKEN_OBJECT_KEY));
    }
}
