// Stand-in for the sign-in service's admin client API: an LDAP identity source.
package com.vmware.vim.sso.admin;

public final class LdapIdentitySource implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    public enum KnownType {
    }

    public enum KnownAuthenticationType {
        password
    }

    private final LdapIdentitySourceDetails details;

    public LdapIdentitySource(LdapIdentitySourceDetails details) {
        this.details = details;
    }

    public LdapIdentitySourceDetails getDetails() {
        return details;
    }
}
