package com.vmware.evo.sddc.common.hostservices.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Runtime exception for host networking failures, reported under major code 400.
 */
public class HostNetworkingException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 400;

    /**
     * Creates a HostNetworkingException instance with an error code
     *
     * @param errorCode the error code of this exception
     */
    public HostNetworkingException(final ErrorCode errorCode) {
        // The null internal message goes through the two-argument constructor and then the varargs
        // one.
        this(errorCode, null);
    }

    /**
     * Creates a HostNetworkingException instance with an error code and the caused exception
     *
     * @param errorCode the error code of this exception
     * @param cause     the exception that caused this exception to be thrown
     */
    public HostNetworkingException(final ErrorCode errorCode, Throwable cause) {
        // The cause is passed as the only vararg, so the superclass receives it inside
        // internalArgsAndCause.
        this(errorCode, null, cause);
    }

    /**
     * Creates a HostNetworkingException instance with an error code and a predefined internal message that can be used for debugging purposes
     * (to be logged internally)
     *
     * @param errorCode       the error code of this exception
     * @param internalMessage internal message that can be used for debugging
     */
    public HostNetworkingException(final ErrorCode errorCode, final String internalMessage, Object... internalArgsAndCause) {
        // Every instance carries MAJOR_CODE 400 whatever the error code is.
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
