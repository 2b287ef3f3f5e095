// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;

public interface LockoutPolicyConfigurator {

    LockoutPolicy getLockoutPolicy() throws SystemException, NotAuthenticatedException;

    void updateLockoutPolicy(LockoutPolicy policy) throws SystemException, NotAuthenticatedException;
}
