/*
 * Checked exception for a bundle manifest judged invalid. Each constructor passes a message, a
 * cause or both to Exception and keeps the manifest path, which handlers read through
 * getBundleManifestPath to name the failing file.
 */
package com.vmware.evo.sddc.lcm.model.bundle.exception;

public class BundleManifestInvalidException extends Exception {
    private static final long serialVersionUID = 1;

    private final String bundleManifestPath;

    public BundleManifestInvalidException(String bundleManifestPath, String message) {
        super(message);
        this.bundleManifestPath = bundleManifestPath;
    }

    public BundleManifestInvalidException(String bundleManifestPath, String message, Throwable cause) {
        super(message, cause);
        this.bundleManifestPath = bundleManifestPath;
    }

    public BundleManifestInvalidException(String bundleManifestPath, Throwable cause) {
        super(cause);
        this.bundleManifestPath = bundleManifestPath;
    }

    public String getBundleManifestPath() {
        return bundleManifestPath;
    }
}
