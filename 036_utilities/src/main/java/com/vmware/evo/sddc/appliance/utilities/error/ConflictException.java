package com.vmware.evo.sddc.appliance.utilities.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * The Conflict exception.
 */
public class ConflictException extends ApplianceException {

    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new Conflict exception.
     *
     * @param error the error
     */
    public ConflictException(ErrorCode error) {
        // The status is the parent default of 500, not 409, because no status code is passed.
        super(error);
    }

}
