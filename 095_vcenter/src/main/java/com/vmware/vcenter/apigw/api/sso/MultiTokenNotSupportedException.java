package com.vmware.vcenter.apigw.api.sso;

import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenException;

/**
 * Thrown when an operation that requires multi-token actor support 
 * cannot proceed due to the operation involving an actor token 
 * and the specified SSO domain not supporting multi-token delegation. 
 */
public class MultiTokenNotSupportedException extends TokenException {
	
    /**
     * Same serial form version as the other exceptions in this package.
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Instances come from token operations on a domain without multi-token delegation, and the
	 * cause, when given, is kept for getCause.
	 */
	public MultiTokenNotSupportedException(String message) {
		super(message);
	}
	
	public MultiTokenNotSupportedException(String message, Throwable cause) {
		super(message, cause);
	}
}
