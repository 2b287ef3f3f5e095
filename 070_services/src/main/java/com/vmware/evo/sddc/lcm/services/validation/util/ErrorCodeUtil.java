/*
 * Picks one of two error codes by a flag (the first when isMainDomain is true, otherwise the
 * second) and returns it filled with the given arguments.
 */
package com.vmware.evo.sddc.lcm.services.validation.util;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public final class ErrorCodeUtil {

    private ErrorCodeUtil() {
    }

    public static ErrorCode buildErrorCode(ErrorCode mainDomainErrorCode, ErrorCode sharedDomainErrorCode, boolean isMainDomain, Object... arguments) {
        ErrorCode errorCode;
        if (isMainDomain) {
            errorCode = mainDomainErrorCode;
        } else {
            errorCode = sharedDomainErrorCode;
        }
        return errorCode.withArgs(arguments);
    }
}
