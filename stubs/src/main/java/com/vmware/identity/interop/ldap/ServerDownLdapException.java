// Stand-in for the directory client library: the directory's result code 81.
package com.vmware.identity.interop.ldap;

public class ServerDownLdapException extends LdapException {
    private static final long serialVersionUID = 1L;

    public ServerDownLdapException(String message) {
        super(81, message);
    }
}
