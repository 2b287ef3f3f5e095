package com.vmware.evo.sddc.common.services.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * A call to one of the platform's common services (inventory, locking, task registration,
 * licensing) failed.
 */
public class SddcManagerServicesIsException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;
    /**
     * Every error of this type carries major code 500, whichever constructor is used.
     */
    private static final int MAJOR_CODE = 500;

    public SddcManagerServicesIsException(ErrorCode error) {
        // No internal message is kept, so only the error code describes the failure.
        super(MAJOR_CODE, error, null);
    }

    public SddcManagerServicesIsException(ErrorCode error, String internalMessage) {
        super(MAJOR_CODE, error, internalMessage);
    }

    public SddcManagerServicesIsException(ErrorCode error, Throwable cause) {
        super(MAJOR_CODE, error, null, cause);
    }
}
