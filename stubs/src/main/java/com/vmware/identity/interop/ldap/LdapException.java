// Stand-in for the directory client library: an error result of the directory.
package com.vmware.identity.interop.ldap;

public class LdapException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private final int errorCode;

    public LdapException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
