// Stand-in for the sign-in service's admin client API: the service's password policy (its format rules).
package com.vmware.vim.sso.admin;

public final class PasswordPolicy implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private final PasswordFormat passwordFormat;

    public PasswordPolicy(PasswordFormat passwordFormat) {
        this.passwordFormat = passwordFormat;
    }

    public PasswordFormat getPasswordFormat() {
        return passwordFormat;
    }
}
