/*
 * Checked exception for a failed repository mount during bundle handling. It records the bundle by
 * type and id, plus the repository directory involved, so a handler can report all three without
 * parsing the message. The fields are final and set only by the constructors, which differ just in
 * passing a message, a cause or both to Exception.
 */
package com.vmware.evo.sddc.lcm.model.bundle.repo.exception;

public class BundleRepoMountFailureException extends Exception {
    private static final long serialVersionUID = 1;

    private final String bundleType;
    private final String bundleId;
    private final String repoDir;

    public BundleRepoMountFailureException(String bundleType, String bundleId, String repoDir, String message) {
        super(message);
        this.bundleType = bundleType;
        this.bundleId = bundleId;
        this.repoDir = repoDir;
    }

    public BundleRepoMountFailureException(String bundleType, String bundleId, String repoDir, String message, Throwable cause) {
        super(message, cause);
        this.bundleType = bundleType;
        this.bundleId = bundleId;
        this.repoDir = repoDir;
    }

    public BundleRepoMountFailureException(String bundleType, String bundleId, String repoDir, Throwable cause) {
        super(cause);
        this.bundleType = bundleType;
        this.bundleId = bundleId;
        this.repoDir = repoDir;
    }

    public String getBundleType() {
        return bundleType;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getRepoDir() {
        return repoDir;
    }
}
