/*
 * Holds one failure as either an error code or a localizable error response, plus an optional
 * signature that tells apart errors with the same response. ErrorFactory builds response-based
 * instances whose signature is a hex hash of the exception's printed stack trace. All fields are
 * public and final, so an instance does not change after construction.
 */
package com.vmware.evo.sddc.orchestrator.model.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableErrorResponse;

/**
 * Represents an execution error
 */
public class ExecutionError {
    
	public final ErrorCode errorCode;
    public final LocalizableErrorResponse errorResponse;
    public final String errorSignature;
    
    /**
     * Only the error code is set here; the response and signature stay null.
     */
    ExecutionError(ErrorCode errorCode) {
    	this(errorCode, null, null);
    }
    
    public ExecutionError(LocalizableErrorResponse response) {
    	this(response, null);
    }
    
    /**
     * An error signature is used to further discriminate errors by inner exception type
     * @param response
     * @param errorSig
     */
    ExecutionError(LocalizableErrorResponse response, String errorSig) {
    	// Response-based errors always carry a null error code, so ExecutionErrorComparator's code
    	// check passes for any two of them.
    	this(null, response, errorSig);
    }

	ExecutionError(ErrorCode errorCode, LocalizableErrorResponse response, String errorSig) {
        this.errorCode = errorCode;
		errorResponse = response;
        this.errorSignature = errorSig;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
    
    public LocalizableErrorResponse getErrorResponse() {
		return errorResponse;
	}

    public String getErrorSignature() {
        return errorSignature;
    }

	@Override
	public String toString() {
		// The signature is left out of this text.
		return "ExecutionError [errorCode=" + errorCode + ", errorResponse=" + errorResponse + "]";
	}
}
