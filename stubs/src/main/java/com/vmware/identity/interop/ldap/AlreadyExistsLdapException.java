// Stand-in for the directory client library: the directory's result code 68.
package com.vmware.identity.interop.ldap;

public class AlreadyExistsLdapException extends LdapException {
    private static final long serialVersionUID = 1L;

    public AlreadyExistsLdapException(String message) {
        super(68, message);
    }
}
