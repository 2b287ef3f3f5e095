package com.vmware.vim.sso.admin.util;

import com.vmware.vim.sso.AboutInfo;

/**
 * What this client of the sign-in service's administration interface is: the interface revision it
 * was written for (the newest version its configuration offers, 3.7). A server of another revision is
 * reported as a possible mismatch.
 */
public final class LocalAboutInfoAccess {

    /**
     * The revision this client was written for; a server reporting any other revision counts as a
     * possible mismatch.
     */
    public static final AboutInfo LOCAL_ABOUT_INFO = new AboutInfo("3.7");

    /**
     * Not meant to be instantiated; the class only holds the constant.
     */
    private LocalAboutInfoAccess() {
    }
}
