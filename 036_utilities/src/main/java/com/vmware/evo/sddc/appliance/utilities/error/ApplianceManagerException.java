package com.vmware.evo.sddc.appliance.utilities.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

import org.springframework.http.HttpStatus;

/**
 * The Appliance manager exception.
 */
public class ApplianceManagerException extends ApplianceException {

    private static final long serialVersionUID = 1L;

    /**
     * Instantiates a new Appliance manager exception.
     *
     * @param error the error
     */
    public ApplianceManagerException(ErrorCode error) {
        super(error);
    }

    /**
     * Instantiates a new Appliance manager exception.
     *
     * @param errorCode the error code
     * @param message   the message
     */
    public ApplianceManagerException(ErrorCode errorCode, String message) {
        super(errorCode, message);
    }

    /**
     * Delegates to the parent's cause constructor, so the status is 500.
     */
    public ApplianceManagerException(ErrorCode errorCode, Throwable e){
        super(errorCode, e);
    }

    /**
     * The status must be non-null, since status.value() is called before delegation.
     */
    public ApplianceManagerException(final ErrorCode errorCode, final String message, final Throwable e,
                                    final HttpStatus status) {
        super(status.value(), errorCode, message, e);
    }

    /**
     * The status must be non-null; the HTTP status enum is converted to its numeric code.
     */
    public ApplianceManagerException(final ErrorCode errorCode, final HttpStatus status) {
        super(status.value(), errorCode);
    }
}
