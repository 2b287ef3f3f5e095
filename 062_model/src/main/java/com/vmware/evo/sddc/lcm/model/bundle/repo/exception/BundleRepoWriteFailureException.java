/*
 * Checked exception for a failed write of a bundle file into the repository. Like the not-found
 * case, it records the bundle id and file path. Its constructors differ only in passing a message,
 * a cause or both up to Exception.
 */
package com.vmware.evo.sddc.lcm.model.bundle.repo.exception;

public class BundleRepoWriteFailureException extends Exception {
    private static final long serialVersionUID = 1;

    private final String bundleId;
    private final String bundleFilePath;

    public BundleRepoWriteFailureException(String bundleId, String bundleFilePath, String message) {
        super(message);
        this.bundleId = bundleId;
        this.bundleFilePath = bundleFilePath;
    }

    public BundleRepoWriteFailureException(String bundleId, String bundleFilePath, String message, Throwable cause) {
        super(message, cause);
        this.bundleId = bundleId;
        this.bundleFilePath = bundleFilePath;
    }

    public BundleRepoWriteFailureException(String bundleId, String bundleFilePath, Throwable cause) {
        super(cause);
        this.bundleId = bundleId;
        this.bundleFilePath = bundleFilePath;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getBundleFilePath() {
        return bundleFilePath;
    }

}
