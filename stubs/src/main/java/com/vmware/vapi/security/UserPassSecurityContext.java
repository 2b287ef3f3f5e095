// Stand-in for the API runtime's security: the caller is identified by user name and password.
package com.vmware.vapi.security;

public class UserPassSecurityContext extends PropertySecurityContext {
    public static final String USER_PASS_SCHEME_ID = "com.vmware.vapi.std.security.user_pass";
    public static final String USER_KEY = "userName";
    public static final String PASSWORD_KEY = "password";

    public UserPassSecurityContext(String userName, char[] password) {
        super(USER_PASS_SCHEME_ID);
        if (userName == null || password == null) {
            throw new IllegalArgumentException("User name and password must not be null");
        }
        put(USER_KEY, userName);
        put(PASSWORD_KEY, password.clone());
    }

    public String getUser() { return (String) getProperty(USER_KEY); }
    public char[] getPassword() { return ((char[]) getProperty(PASSWORD_KEY)).clone(); }
}
