/*
 * Unchecked orchestrator error that always passes major code 400 and an ErrorCode to the
 * localizable base class.
 */
package com.vmware.evo.sddc.orchestrator.exceptions;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class OrchException extends LocalizableRuntimeException {

	private static final long serialVersionUID = 1L;

	private static final int MAJOR_CODE = 400;

	public OrchException(final ErrorCode errorCode) {
		// With two arguments only the Throwable constructor applies before varargs, so this null
		// becomes the cause and the internal message ends up null.
		this(errorCode, null);
	}

	public OrchException(final ErrorCode errorCode, final Throwable cause) {
		this(errorCode, null, cause);
	}

	public OrchException(final ErrorCode errorCode, final String internalMessage,
						 final Object... internalArgsAndCause) {
		super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
	}
}
