/*
 * Runtime exception for content library metadata failures that always reports major code 500; the
 * shorter constructors chain to the full one, filling in a null internal message and a null cause.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class ContentLibraryUtilityException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 1L;
  private static final int MAJOR_CODE = 500;

  public ContentLibraryUtilityException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
    super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
  }

  public ContentLibraryUtilityException(ErrorCode errorCode, Throwable cause) {
    // The cause is passed as the only element of the args-and-cause array.
    this(errorCode, null, cause);
  }

  public ContentLibraryUtilityException(ErrorCode message) {
    // The cast picks the ErrorCode-and-Throwable constructor, leaving the cause null.
    this(message, (Throwable) null);
  }
}
