// Stand-in for the API runtime's security: the caller is identified by a session id.
package com.vmware.vapi.security;

public class SessionSecurityContext extends PropertySecurityContext {
    public static final String SESSION_SCHEME_ID = "com.vmware.vapi.std.security.session_id";
    public static final String SESSION_ID_KEY = "sessionId";

    public SessionSecurityContext(char[] sessionId) {
        super(SESSION_SCHEME_ID);
        if (sessionId == null) {
            throw new IllegalArgumentException("Session id must not be null");
        }
        put(SESSION_ID_KEY, sessionId.clone());
    }

    public SessionSecurityContext(String sessionId) { this(sessionId == null ? null : sessionId.toCharArray()); }

    public char[] getSessionId() { return ((char[]) getProperty(SESSION_ID_KEY)).clone(); }
}
