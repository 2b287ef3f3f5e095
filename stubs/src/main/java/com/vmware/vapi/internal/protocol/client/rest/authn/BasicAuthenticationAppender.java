// Stand-in for the API runtime's REST client: HTTP basic authentication from a user/password security context.
package com.vmware.vapi.internal.protocol.client.rest.authn;

import com.vmware.vapi.core.ExecutionContext.SecurityContext;
import com.vmware.vapi.security.UserPassSecurityContext;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

public class BasicAuthenticationAppender implements AuthenticationAppender {

    public BasicAuthenticationAppender() { }

    /** "Authorization: Basic base64(user:password)"; a context of another scheme adds nothing. */
    public void appendAuthenticationHeaders(SecurityContext ctx, Map<String, String> headers) {
        if (ctx == null || !UserPassSecurityContext.USER_PASS_SCHEME_ID.equals(
                ctx.getProperty(SecurityContext.AUTHENTICATION_SCHEME_ID))) {
            return;
        }
        Object password = ctx.getProperty(UserPassSecurityContext.PASSWORD_KEY);
        String credentials = ctx.getProperty(UserPassSecurityContext.USER_KEY) + ":"
                + (password instanceof char[] ? new String((char[]) password) : String.valueOf(password));
        headers.put("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
    }
}
