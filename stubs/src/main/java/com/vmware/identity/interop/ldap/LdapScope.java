// Stand-in for the directory client library: search scopes.
package com.vmware.identity.interop.ldap;

public enum LdapScope {
    SCOPE_BASE, SCOPE_ONE_LEVEL, SCOPE_SUBTREE
}
