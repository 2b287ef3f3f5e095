/*
 * Runtime exception for local user account errors; every constructor ends in the base localizable
 * exception with major code 500.
 */
package com.vmware.evo.sddc.inventory.model;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class LocalOsUserAccountException extends LocalizableRuntimeException {
	private static final long serialVersionUID = 1L;

	private static final int MAJOR_CODE = 500;

	public LocalOsUserAccountException(ErrorCode error) {
		// The cast makes null a single varargs element rather than a null array.
		this(error, null, (Class<?>) null);
	}

	public LocalOsUserAccountException(String message, ErrorCode error) {
		this(error, message, (Class<?>) null);
	}

	/**
	 * The cause travels to the parent as the only varargs element.
	 */
	public LocalOsUserAccountException(ErrorCode error, Throwable cause) {
		this(error, null, cause);
	}

	public LocalOsUserAccountException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
		super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
	}

}
