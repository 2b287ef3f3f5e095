// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import java.io.IOException;
import java.io.InputStream;

public interface Replication {

    InputStream exportFullState() throws NotAuthenticatedException, NoPermissionException, UnsupportedOperationException, com.vmware.vim.sso.admin.exception.InternalError;

    void importFullState(InputStream fullState) throws NotAuthenticatedException, NoPermissionException, IOException, UnsupportedOperationException, IllegalArgumentException, com.vmware.vim.sso.admin.exception.InternalError;
}
