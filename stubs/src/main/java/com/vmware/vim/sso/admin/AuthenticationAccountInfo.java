// Stand-in for the sign-in service's admin client API: the service's authentication account info (its administration binding
// carries no properties of it).
package com.vmware.vim.sso.admin;

public final class AuthenticationAccountInfo implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
