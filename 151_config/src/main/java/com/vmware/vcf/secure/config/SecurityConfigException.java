package com.vmware.vcf.secure.config;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Security configuration exception.
 */
public class SecurityConfigException extends LocalizableRuntimeException {

    /**
     * This is fixed at 1, so serialized forms stay compatible only while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Every security config failure maps to HTTP 500, as a server-side fault rather than a client
     * error.
     */
    private static final int RUNTIME_HTTP_ERROR_CODE = 500;

    /**
     * Finer grained SecurityConfigException constructor.
     *
     * @param errorCode description of error occurred during fetching security configuration
     */
    public SecurityConfigException(final ErrorCode errorCode) {
        // The third argument, null, supplies no message arguments for the localized text.
        super(RUNTIME_HTTP_ERROR_CODE, errorCode, null);
    }

    /**
     * Finer grained SecurityConfigException constructor.
     *
     * @param errorCode description of error occurred during fetching security configuration
     * @param cause the actual exception that caused this error
     */
    public SecurityConfigException(final ErrorCode errorCode, final Throwable cause) {
        // The cause is kept so the underlying reason, such as an IOException from reading the FIPS
        // file, stays in the stack trace.
        super(RUNTIME_HTTP_ERROR_CODE, errorCode, null, cause);
    }
}
