// Stand-in for the API runtime's authentication helpers: creates and reads the security contexts of the standard schemes.
package com.vmware.vapi.cis.authn;

import com.vmware.vapi.core.ExecutionContext.SecurityContext;
import com.vmware.vapi.security.OAuthSecurityContext;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.security.UserPassSecurityContext;

public final class SecurityContextFactory {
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
}
