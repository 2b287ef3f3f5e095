/*
 * Checked exception for a failed connection to a bundle repository; besides the message and cause
 * it keeps the repository IP so handlers can name the host.
 */
package com.vmware.evo.sddc.lcm.model.bundle.repo.exception;

public class BundleRepoConnectionFailureException extends Exception {
    private static final long serialVersionUID = 1;

    private final String repoIp;

    public BundleRepoConnectionFailureException(String repoIp, String message) {
        super(message);
        this.repoIp = repoIp;
    }

    public BundleRepoConnectionFailureException(String repoIp, String message, Throwable cause) {
        super(message, cause);
        this.repoIp = repoIp;
    }

    /**
     * With only a cause, Exception sets the message to the cause's toString, or to null when the
     * cause is null.
     */
    public BundleRepoConnectionFailureException(String repoIp, Throwable cause) {
        super(cause);
        this.repoIp = repoIp;
    }

    public String getRepoIp() {
        return repoIp;
    }
}
