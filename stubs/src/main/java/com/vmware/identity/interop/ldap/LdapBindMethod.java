// Stand-in for the directory client library: bind methods.
package com.vmware.identity.interop.ldap;

public enum LdapBindMethod {
    LDAP_BIND_SIMPLE, LDAP_BIND_SASL
}
