// Stand-in for the directory client library: the directory's result code 49.
package com.vmware.identity.interop.ldap;

public class InvalidCredentialsLdapException extends LdapException {
    private static final long serialVersionUID = 1L;

    public InvalidCredentialsLdapException(String message) {
        super(49, message);
    }
}
