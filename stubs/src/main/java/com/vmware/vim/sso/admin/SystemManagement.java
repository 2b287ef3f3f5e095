// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.ADDomainAccessDeniedException;
import com.vmware.vim.sso.admin.exception.ADDomainAlreadyJoinedException;
import com.vmware.vim.sso.admin.exception.ADDomainNotJoinedException;
import com.vmware.vim.sso.admin.exception.ADDomainUnknownDomainException;
import com.vmware.vim.sso.admin.exception.ADIDSAlreadyExistException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

public interface SystemManagement {

    ActiveDirectoryJoinInfo getActiveDirectoryJoinStatus() throws NoPermissionException;

    void joinActiveDirectory(String username, String password, String domain, String orgUnit) throws ADDomainAccessDeniedException, ADDomainUnknownDomainException, ADDomainAlreadyJoinedException, NotAuthenticatedException, NoPermissionException;

    void leaveActiveDirectory(String username, String password) throws ADIDSAlreadyExistException, ADDomainAccessDeniedException, ADDomainUnknownDomainException, ADDomainNotJoinedException, NotAuthenticatedException, NoPermissionException;
}
