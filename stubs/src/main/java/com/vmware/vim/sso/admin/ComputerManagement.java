// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import java.util.Collection;

public interface ComputerManagement {

    Collection<VmHost> getComputers(boolean getDCOnly) throws NotAuthenticatedException, NoPermissionException;
}
