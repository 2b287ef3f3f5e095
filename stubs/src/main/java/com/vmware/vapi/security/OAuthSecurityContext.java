// Stand-in for the API runtime's security: the caller is identified by an OAuth access token.
package com.vmware.vapi.security;

public class OAuthSecurityContext extends PropertySecurityContext {
    public static final String OAUTH_SCHEME_ID = "com.vmware.vapi.std.security.oauth";
    public static final String ACCESS_TOKEN_KEY = "accessToken";

    public OAuthSecurityContext(String accessToken) {
        super(OAUTH_SCHEME_ID);
        if (accessToken == null) {
            throw new IllegalArgumentException("Access token must not be null");
        }
        put(ACCESS_TOKEN_KEY, accessToken);
    }

    public OAuthSecurityContext(char[] accessToken) { this(accessToken == null ? null : new String(accessToken)); }

    public String getAccessToken() { return (String) getProperty(ACCESS_TOKEN_KEY); }
}
