/*
 * Checked exception for a bundle file missing from the repository. Each of the three constructors
 * records the bundle id and file path and passes a message, a cause or both to Exception, so
 * handlers need not parse the message.
 */
package com.vmware.evo.sddc.lcm.model.bundle.repo.exception;

public class BundleRepoFileNotFoundException extends Exception {
    private static final long serialVersionUID = 1;

    private final String bundleId;
    private final String bundleFilePath;

    public BundleRepoFileNotFoundException(String bundleId, String bundleFilePath, String message) {
        super(message);
        this.bundleId = bundleId;
        this.bundleFilePath = bundleFilePath;
    }

    public BundleRepoFileNotFoundException(String bundleId, String bundleFilePath, String message, Throwable cause) {
        super(message, cause);
        this.bundleId = bundleId;
        this.bundleFilePath = bundleFilePath;
    }

    /**
     * With only a cause, the message comes from the cause's toString, or is null when the cause is
     * null.
     */
    public BundleRepoFileNotFoundException(String bundleId, String bundleFilePath, Throwable cause) {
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
