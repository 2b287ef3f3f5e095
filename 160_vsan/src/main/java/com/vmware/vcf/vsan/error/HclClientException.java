/*
 * Runtime exception for HCL client failures that always passes the fixed major code 500 and an
 * ErrorCode to LocalizableRuntimeException, because every constructor ends in the varargs one.
 */
package com.vmware.vcf.vsan.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class HclClientException extends LocalizableRuntimeException {
    private static final long serialVersionUID = 1L;

    private static final int MAJOR_CODE = 500;

    public HclClientException(ErrorCode error) {
        // The (Class) cast makes Java wrap the null in a one-element args array instead of passing
        // a null array.
        this(error, null, (Class) null);
    }

    public HclClientException(String message, ErrorCode error) {
        this(error, message, (Class) null);
    }

    public HclClientException(ErrorCode error, Throwable cause) {
        this(error,null, cause);
    }

    public HclClientException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    }
}
