package com.vmware.vcenter.apigw.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing of resources whose close failures do not matter to the caller.
 */
public final class CloseableUtil {

    private CloseableUtil() {
    }

    /**
     * Null is ignored. Only IOException is swallowed, so runtime exceptions thrown by close still
     * reach the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing to do: the resource is no longer used
            }
        }
    }
}
