/*
 * Walks a throwable's cause chain looking for a vSphere InvalidLogin fault, stopping at null, at a
 * self-caused throwable, or at a depth limit.
 */
package com.vmware.evo.sddc.common.util;

import com.vmware.vim.binding.vim.fault.InvalidLogin;

public class VimExceptionUtil {
    private static final int NESTED_EXCEPTION_LIMIT = 20;

    public static boolean isLoginException(Throwable throwable) {
        return isLoginException(throwable, 0);
    }

    private static boolean isLoginException(Throwable throwable, int iteration) {
        if (throwable == null) {
            return false;
        }

        if (throwable instanceof InvalidLogin) {
            return true;
        }

        // Starting at iteration 0, throwables at iterations 0 through 21 are checked, so at most
        // 22 are examined. Longer cause cycles are bounded only by this limit.
        if (throwable.equals(throwable.getCause()) || iteration > NESTED_EXCEPTION_LIMIT) {
            return false;
        }

        return isLoginException(throwable.getCause(), iteration + 1);
    }
}
