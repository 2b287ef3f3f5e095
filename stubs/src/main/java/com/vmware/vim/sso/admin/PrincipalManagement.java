// Stand-in for the sign-in service's admin client API: management of the local users and groups.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

public interface PrincipalManagement {

    void deleteLocalPrincipal(String principalName)
            throws InvalidPrincipalException, NotAuthenticatedException, NoPermissionException;
}
