// Stand-in for the directory client library: the directory's result code 32.
package com.vmware.identity.interop.ldap;

public class NoSuchObjectLdapException extends LdapException {
    private static final long serialVersionUID = 1L;

    public NoSuchObjectLdapException(String message) {
        super(32, message);
    }
}
