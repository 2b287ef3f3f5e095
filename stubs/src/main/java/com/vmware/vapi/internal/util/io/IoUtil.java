// Stand-in for the API runtime's I/O helpers.
package com.vmware.vapi.internal.util.io;

public final class IoUtil {
    private IoUtil() {
    }

    /** Closes the resource, if any, and ignores what closing throws. */
    public static void silentClose(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // nothing to do: the resource is released as far as it can be
        }
    }
}
