/*
 * Defines the unchecked exception for VVS failures. Its public constructors chain down to one
 * super call, so every instance carries the same major code of 500 along with its ErrorCode.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class VvsException extends LocalizableRuntimeException {

	private static final long serialVersionUID = 1L;
	private static final int MAJOR_CODE = 500;

	public VvsException(final ErrorCode errorCode) {
		// The null is cast to Throwable so this call binds to the two-argument constructor.
		this(errorCode, (Throwable) null);
	}

	public VvsException(final ErrorCode errorCode, final Throwable cause) {
		// Passes a null internal message, with the cause as the only varargs element.
		this(errorCode, null, cause);
	}

	public VvsException(final ErrorCode errorCode, final String internalMessage,
		final Object... internalArgsAndCause) {
		super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
	}

	/**
	 * Subclasses can use this constructor to supply their own error message, which goes to a
	 * different superclass overload.
	 */
	protected VvsException(final ErrorCode errorCode, final String internalMessage,
		final String errorMessage, final Object... internalArgsAndCause) {
		super(MAJOR_CODE, errorMessage, errorCode, internalMessage, internalArgsAndCause);
	}
}
