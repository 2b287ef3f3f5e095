package com.vmware.licensecheck;

import java.io.Closeable;
import java.io.IOException;

/**
 * File helpers of the licence-check library.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Closes a stream, if there is one, ignoring a failure to close.
     */
    public static void safeClose(Closeable closeable) {
        // Null is accepted, so a stream that was never opened can be passed without a check.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing more to do with a stream that cannot be closed
        }
    }
}
