// Stand-in for the directory client library: the factory of connections with settings.
package com.vmware.identity.interop.ldap;

public class LdapConnectionFactoryEx extends LdapConnectionFactory {

    private static final LdapConnectionFactoryEx INSTANCE = new LdapConnectionFactoryEx();

    public static LdapConnectionFactoryEx getInstance() {
        return INSTANCE;
    }
}
