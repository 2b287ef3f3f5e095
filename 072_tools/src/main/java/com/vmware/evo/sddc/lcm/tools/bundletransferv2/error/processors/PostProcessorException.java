package com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.processors;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Exception thrown during postProcessors execution in the application. The error code is converted to a localized
 * message. Passing additional parameters might be necessary, depending on the entries in the messages bundle
 */
public class PostProcessorException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;
    /**
     * Every exception of this type carries this major code, whatever error code is passed
     * alongside it.
     */
    private static final int MAJOR_CODE = 500;

    public PostProcessorException(ErrorCode errorCode) {
        // The cast picks the cause overload; a bare null would match both this and the varargs
        // constructor.
        this(errorCode, (Throwable) null);
    }

    public PostProcessorException(ErrorCode errorCode, Throwable cause) {
        this(errorCode, (String) null, cause);
    }

    public PostProcessorException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
