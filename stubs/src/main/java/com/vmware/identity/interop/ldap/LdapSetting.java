// Stand-in for the directory client library: one connection option and its value.
package com.vmware.identity.interop.ldap;

public class LdapSetting {
    private final LdapOption option;
    private final Object value;

    public LdapSetting(LdapOption option, Object value) {
        this.option = option;
        this.value = value;
    }

    public LdapOption getLdapOption() {
        return option;
    }

    public Object getValue() {
        return value;
    }
}
