/*
 * Unchecked task error that always passes major code 400 to the localizable base class. The public
 * constructors chain down to two base calls: one that takes extra context attributes and one that
 * does not. Callers can supply an optional cause, internal message and arguments.
 */
package com.vmware.evo.sddc.orchestrator.exceptions;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

import java.util.Map;

public class OrchTaskException extends LocalizableRuntimeException {

	private static final long serialVersionUID = 1L;

	private static final int MAJOR_CODE = 400;

	public OrchTaskException(final ErrorCode errorCode) {
		// The cast is required because a bare null would match both the Map and the Throwable
		// constructors and fail to compile.
		this(errorCode, (Throwable) null);
	}

	public OrchTaskException(final ErrorCode errorCode, final Map<String, String> extraContextAttributes) {
		this(errorCode, extraContextAttributes, (Throwable) null);
	}

	public OrchTaskException(final ErrorCode errorCode, final Throwable cause) {
		// The cast picks the message constructor, so the cause travels as the single varargs
		// element.
		this(errorCode, (String) null, cause);
	}

	public OrchTaskException(final ErrorCode errorCode, final Map<String, String> extraContextAttributes,
							 final Throwable cause) {
			// The Map constructor is more specific than the plain varargs one, so the attributes
			// reach the base as context attributes rather than as message arguments.
			this(errorCode, (String) null, extraContextAttributes, cause);
	}

	public OrchTaskException(final ErrorCode errorCode, final String internalMessage,
							 final Object... internalArgsAndCause) {
		super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
	}

	public OrchTaskException(final ErrorCode errorCode, final String internalMessage,
							 final Map<String, String> extraContextAttributes,
							 final Object... internalArgsAndCause) {
			super(MAJOR_CODE, errorCode, extraContextAttributes, internalMessage, internalArgsAndCause);
	}

	/**
	 * Protected, so only subclasses can add an errorMessage beside the internal message.
	 */
	protected OrchTaskException(final ErrorCode errorCode, final String internalMessage,
								final String errorMessage, final Object... internalArgsAndCause) {
		super(MAJOR_CODE, errorMessage, errorCode, internalMessage, internalArgsAndCause);
	}

	/**
	 * Combines an errorMessage with context attributes; like the constructor above, only
	 * subclasses can call it.
	 */
	protected OrchTaskException(final ErrorCode errorCode, final String internalMessage,
								final String errorMessage, final Map<String, String> extraContextAttributes,
								final Object... internalArgsAndCause) {
		super(MAJOR_CODE, errorCode, extraContextAttributes, internalMessage, errorMessage, internalArgsAndCause);
	}
}
