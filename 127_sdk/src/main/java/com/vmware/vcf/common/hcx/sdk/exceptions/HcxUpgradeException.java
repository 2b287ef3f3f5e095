package com.vmware.vcf.common.hcx.sdk.exceptions;

import com.vmware.vcf.common.hcx.sdk.model.HcxUpgradeStatusCode;

import lombok.Getter;

/**
 * Lombok generates getErrorCode for the upgrade status code. This is a RuntimeException, unlike
 * HcxPrecheckFailureException, so callers need not declare it.
 */
@Getter
public class HcxUpgradeException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    private final HcxUpgradeStatusCode errorCode;

    /**
    * Constructs a new exception with the specified error message and status code
    * @param hcxStatusCode the error status code to associate with the exception
    * @param message the error message
    */
    public HcxUpgradeException(HcxUpgradeStatusCode hcxStatusCode, String message) {
        super(message);
        this.errorCode = hcxStatusCode;
    }

    /**
     * Constructs a new exception with the specified status code and error message and with 
     * a root cause exception
     * @param hcxStatusCode the error status code to associate with the exception
     * @param message the error message
     * @param e the root cause exception
     */
    public HcxUpgradeException(HcxUpgradeStatusCode hcxStatusCode, String message, Throwable e) {
        // Keeps the root cause so its stack trace is chained into this exception.
        super(message, e);
        this.errorCode = hcxStatusCode;
    }
}
