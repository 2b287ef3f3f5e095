// Stand-in for the API runtime's REST client: OAuth bearer authentication from an OAuth security context.
package com.vmware.vapi.internal.protocol.client.rest.authn;

import com.vmware.vapi.core.ExecutionContext.SecurityContext;
import com.vmware.vapi.security.OAuthSecurityContext;

import java.util.Map;

public class OauthAuthenticationAppender implements AuthenticationAppender {

    public OauthAuthenticationAppender() { }

    /** "Authorization: Bearer <access token>"; a context of another scheme, or an empty token, adds nothing. */
    public void appendAuthenticationHeaders(SecurityContext ctx, Map<String, String> headers) {
        if (ctx == null || !OAuthSecurityContext.OAUTH_SCHEME_ID.equals(
                ctx.getProperty(SecurityContext.AUTHENTICATION_SCHEME_ID))) {
            return;
        }
        Object token = ctx.getProperty(OAuthSecurityContext.ACCESS_TOKEN_KEY);
        String value = token instanceof char[] ? new String((char[]) token) : (token == null ? "" : token.toString());
        if (!value.isEmpty()) {
            headers.put("Authorization", "Bearer " + value);
        }
    }
}
