// Stand-in for the directory client library: the directory's result code 91.
package com.vmware.identity.interop.ldap;

public class ConnectErrorLdapException extends LdapException {
    private static final long serialVersionUID = 1L;

    public ConnectErrorLdapException(String message) {
        super(91, message);
    }
}
