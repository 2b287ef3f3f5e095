package com.vmware.vcf.common.hcx.sdk.exceptions;

import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeStatusCode;

/**
 * Exception thrown when a given resource is not available to HCX
 */
public class HcxResourceNotAvailableException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    /**
     * Uses the upgrade status codes, not HcxErrorStatus. It is unchecked, so callers are not
     * forced to handle it.
     */
    private final HcxUpgradeStatusCode errorCode;

    /**
    * Constructs a new exception with the specified error message and status code
    * @param statusCode the error status code to associate with the exception
    * @param message the error message
    */
    public HcxResourceNotAvailableException(HcxUpgradeStatusCode statusCode, String message) {
        // The message and status code are stored separately, so the code does not appear in
        // getMessage.
        super(message);
        this.errorCode = statusCode;
    }
}
