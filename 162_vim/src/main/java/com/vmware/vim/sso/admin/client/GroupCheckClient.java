package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.AboutInfoService;
import com.vmware.vim.sso.admin.GroupChecker;

/**
 * A client of the sign-in service's administration interfaces.
 */
public interface GroupCheckClient {

    /**
     * Membership checks; the about info is the same service type an admin client offers.
     */
    GroupChecker getGroupChecker();

    AboutInfoService getAboutInfoService();
}
