/*
 * Extends LcmException with the bundle dependencies that still need downloading, so a catcher can
 * read them through the getter. Each constructor converts the LcmError to its error code through
 * an LcmException constructor and stores the collection reference unchanged. A null error fails
 * with a NullPointerException, because every path calls getErrorCode on it.
 */
package com.vmware.evo.sddc.lcm.model.error;

import com.vmware.evo.sddc.lcm.model.bundle.BundleDependency;

import java.util.Collection;

public class BundleDownloadRequiredException extends LcmException {
    private static final long serialVersionUID = 1L;
    /**
     * May be null or empty, because no constructor checks the collection passed in.
     */
    private final Collection<BundleDependency> bundlesRequireDownload;

    public BundleDownloadRequiredException(LcmError error, Collection<BundleDependency> bundlesRequireDownload) {
        super(error);
        this.bundlesRequireDownload = bundlesRequireDownload;
    }

    /**
     * The message goes to the LcmException constructor that takes an ErrorCode, so it becomes the
     * internal message and not a localized one.
     */
    public BundleDownloadRequiredException(String message, LcmError error, Collection<BundleDependency> bundlesRequireDownload) {
        super(error.getErrorCode(), message);
        this.bundlesRequireDownload = bundlesRequireDownload;
    }

    /**
     * The cause travels as the trailing vararg after the message, the slot that constructor
     * documents for arguments or a cause.
     */
    public BundleDownloadRequiredException(String message, Throwable cause, LcmError error, Collection<BundleDependency> bundlesRequireDownload) {
        super(error.getErrorCode(), message, cause);
        this.bundlesRequireDownload = bundlesRequireDownload;
    }

    public BundleDownloadRequiredException(Throwable cause, LcmError error, Collection<BundleDependency> bundlesRequireDownload) {
        super(cause, error);
        this.bundlesRequireDownload = bundlesRequireDownload;
    }

    public Collection<BundleDependency> getBundlesRequireDownload() {
        return this.bundlesRequireDownload;
    }
}
