// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.AboutInfo;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;

public interface AboutInfoService {

    AboutInfo getAboutInfo() throws NotAuthenticatedException, NoPermissionException;
}
