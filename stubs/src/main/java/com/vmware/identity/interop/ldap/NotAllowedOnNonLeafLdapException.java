// Stand-in for the directory client library: the directory's result code 66.
package com.vmware.identity.interop.ldap;

public class NotAllowedOnNonLeafLdapException extends LdapException {
    private static final long serialVersionUID = 1L;

    public NotAllowedOnNonLeafLdapException(String message) {
        super(66, message);
    }
}
