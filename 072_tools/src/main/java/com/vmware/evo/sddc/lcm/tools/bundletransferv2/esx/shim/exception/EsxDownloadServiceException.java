/*
 * Runtime exception for ESX download failures that always carries major code 500 and an error
 * code. The shorter constructors delegate down to the full one, passing a null message and an
 * optional cause.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class EsxDownloadServiceException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;
    private static final int MAJOR_CODE = 500;

    public EsxDownloadServiceException(final ErrorCode errorCode, final String internalMessage, final Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }

    public EsxDownloadServiceException(final ErrorCode errorCode, final Throwable cause) {
        // The String cast picks the full constructor with a null message, so the cause travels as
        // the only varargs element.
        this(errorCode, (String) null, cause);
    }

    public EsxDownloadServiceException(final ErrorCode message) {
        // The Throwable cast makes the two-argument constructor the explicit target, leaving both
        // the message and the cause null.
        this(message, (Throwable) null);
    }

}
