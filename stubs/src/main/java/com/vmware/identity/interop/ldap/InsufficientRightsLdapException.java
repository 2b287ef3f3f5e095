// Stand-in for the directory client library: the directory's result code 50.
package com.vmware.identity.interop.ldap;

public class InsufficientRightsLdapException extends LdapException {
    private static final long serialVersionUID = 1L;

    public InsufficientRightsLdapException(String message) {
        super(50, message);
    }
}
