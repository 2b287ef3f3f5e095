/*
 * An unchecked exception, so doAssert can throw it without declaring it.
 */
package com.vmware.vcf.secure.config.assertion;

public class SecurityConfigurationAssertionException extends RuntimeException {
    private static final long serialVersionUID = -6988185900334001925L;

    public SecurityConfigurationAssertionException(final String message) {
        super(message);
    }
}
