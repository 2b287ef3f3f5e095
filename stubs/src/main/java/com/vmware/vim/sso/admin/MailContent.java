// Stand-in for the sign-in service's admin client API: the service's mail content (its administration binding
// carries no properties of it).
package com.vmware.vim.sso.admin;

public final class MailContent implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
