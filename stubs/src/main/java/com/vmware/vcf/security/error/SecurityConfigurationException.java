// Stand-in for the security library's error type: the web security configuration could not be built.
package com.vmware.vcf.security.error;

public class SecurityConfigurationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SecurityConfigurationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
