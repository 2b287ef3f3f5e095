// Stand-in for the sign-in service's admin client API: the service's smtp config (its administration binding
// carries no properties of it).
package com.vmware.vim.sso.admin;

public final class SmtpConfig implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
