package com.vmware.evo.sddc.appliance.utilities.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Generic appliance utilities exception class.
 */
public class ApplianceException extends LocalizableRuntimeException {

    /**
     * Subclasses declare their own serialVersionUID too, so each class keeps a stable serialized
     * form independent of its parent.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Status used by every constructor that takes no explicit status code, so callers that pass
     * only an error code get 500.
     */
    private static final int MAJOR_CODE = 500;

    /**
     * Instantiates a new Appliance exception.
     *
     * @param error the error
     */
    public ApplianceException(ErrorCode error) {
        // The cast to Class<?> makes this call resolve to the varargs constructor below, passing a
        // null internal message and one null argument.
        this(error, null, (Class<?>) null);
    }

    /**
     * Instantiates a new Appliance exception.
     *
     * @param error the error
     * @param cause the cause
     */
    public ApplianceException(ErrorCode error, Throwable cause) {
        // The cause is passed as the single element of the varargs array, so the superclass
        // receives it among the internal args rather than as a typed Throwable parameter.
        this(error, null, cause);
    }

    /**
     * Instantiates a new Appliance exception.
     *
     * @param errorCode                the error code
     * @param internalMessage          the internal message
     * @param internalArgsAndCause     the internal args and cause
     */
    public ApplianceException(ErrorCode errorCode, String  internalMessage, Object ...internalArgsAndCause) {
        // All varargs construction funnels here, fixing the major code to 500 whatever the error
        // code is.
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }

    /**
     * Instantiates a new Appliance exception.
     *
     * @param statusCode               the status code
     * @param errorCode                the error code
     * @param internalMessage          the internal message
     * @param internalArgsAndCause     the internal args and cause
     */
    public ApplianceException(int statusCode, ErrorCode errorCode, String internalMessage, Object[] internalArgsAndCause) {
        // Takes an explicit array instead of varargs, so subclasses can forward their own varargs
        // unchanged with a caller-chosen status.
        super(statusCode, errorCode, internalMessage, internalArgsAndCause);
    }

    /**
     * Instantiates a new Appliance exception.
     *  @param statusCode        the status code
     * @param errorCode                 the error code
     * @param messageFromUser       the message from user
     * @param cause                  the cause
     */
    public ApplianceException(int statusCode, ErrorCode errorCode, String messageFromUser, Throwable cause) {
        // A Throwable in last position selects this overload over the Object[] one, so the cause
        // reaches the superclass as a typed argument.
        super(statusCode, errorCode, messageFromUser, cause);
    }

    /**
     * Instantiates a new Appliance exception.
     *
     * @param statusCode         the status code
     * @param errorCode             the error code
     */
    public ApplianceException(int statusCode, ErrorCode errorCode) {
        // The casts pick the superclass overload that takes a String message followed by varargs;
        // without them a bare null would be ambiguous.
        super(statusCode, errorCode, (String) null, (Class<?>) null);
    }
}
