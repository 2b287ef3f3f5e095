/*
 * Converts a store User into a CRUser, keeping its name and group flag.
 */
package com.vmware.vise.store;

import com.vmware.vim.zeppelin.cr.auth.CRUser;

public class CRUtil {

    public static CRUser getCRUser(User user) {
        return new CRUser(user.getName(), user.isGroup());
    }

}
