/*
 * Holds one LcmErrorCode; the package-private constructor routes outside callers through
 * LcmErrorFactory.
 */
package com.vmware.evo.sddc.lcm.model.error;

public class LcmError {
    public final LcmErrorCode errorCode;

    LcmError(LcmErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public LcmErrorCode getErrorCode() {
        return errorCode;
    }
}
