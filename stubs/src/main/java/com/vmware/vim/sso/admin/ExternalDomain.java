// Stand-in for the sign-in service's admin client API: an external domain.
package com.vmware.vim.sso.admin;

public final class ExternalDomain implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    public enum Type {
    }

    public enum AuthenticationType {
        password, reuseSession
    }
}
