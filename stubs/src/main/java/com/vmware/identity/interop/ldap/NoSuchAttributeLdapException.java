// Stand-in for the directory client library: the directory's result code 16.
package com.vmware.identity.interop.ldap;

public class NoSuchAttributeLdapException extends LdapException {
    private static final long serialVersionUID = 1L;

    public NoSuchAttributeLdapException(String message) {
        super(16, message);
    }
}
