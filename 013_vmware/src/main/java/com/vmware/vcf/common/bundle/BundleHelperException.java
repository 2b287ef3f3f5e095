/*
 * Unchecked exception that the bundle helpers throw for failed lookups.
 */
package com.vmware.vcf.common.bundle;

public class BundleHelperException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BundleHelperException(String message) {
        super(message);
    }
}
