// Stand-in for the sign-in service's admin client API: the principal self management interface of the service.
package com.vmware.vim.sso.admin;

public interface PrincipalSelfManagement {
}
