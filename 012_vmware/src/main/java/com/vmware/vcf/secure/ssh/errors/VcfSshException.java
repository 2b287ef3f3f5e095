package com.vmware.vcf.secure.ssh.errors;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Custom Runtime Exception which provides translations and messages for the every ErrorCode mentioned.
 *
 */
public class VcfSshException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Every instance reports HTTP status 500, whatever error code it carries.
     */
    private static final int RUNTIME_HTTP_ERROR_CODE = 500;
    /**
     * Constructs new VcfSshException with Error Code and cause.
     *
     * @param errorCode ErrorCode
     * @param cause     cause
     */
    public VcfSshException(final ErrorCode errorCode, final Throwable cause) {
        // The null argument means the message has no substitution parameters. The text comes only
        // from the error code's bundle entry.
        super(RUNTIME_HTTP_ERROR_CODE, errorCode, null, cause);
    }

    /**
     * Constructs new VcfSshException with Error Code.
     *
     * @param errorCode ErrorCode
     */
    public VcfSshException(final ErrorCode errorCode) {
        super(RUNTIME_HTTP_ERROR_CODE, errorCode, null);
    }
}
