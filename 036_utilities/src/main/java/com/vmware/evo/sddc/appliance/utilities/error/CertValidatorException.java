package com.vmware.evo.sddc.appliance.utilities.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * Wraps certificate validation failures; the status is always the parent default of 500.
 */
public class CertValidatorException extends ApplianceException {

    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new Certificate validator exception.
     *
     * @param errorCode the error code
     */
    public CertValidatorException(ErrorCode errorCode) {
        super(errorCode);
    }

    /**
     * Accepts only ApplianceErrorCodes rather than any ErrorCode, unlike the single-argument
     * constructor.
     */
    public CertValidatorException(ApplianceErrorCodes errorCode, Throwable e) {
        super(errorCode, e);
    }
}
