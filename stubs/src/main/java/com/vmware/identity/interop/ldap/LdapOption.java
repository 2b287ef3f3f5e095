// Stand-in for the directory client library: connection options.
package com.vmware.identity.interop.ldap;

public enum LdapOption {
    LDAP_OPT_PROTOCOL_VERSION, LDAP_OPT_REFERRALS, LDAP_OPT_NETWORK_TIMEOUT
}
