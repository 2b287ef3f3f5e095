/*
 * Reports a conflicting state under major code 409; the one- and two-argument constructors supply
 * a null cause or message and delegate to the one calling LocalizableRuntimeException.
 */
package com.vmware.evo.sddc.common.core.error;

public class InvalidStateException extends LocalizableRuntimeException {
  private static final long serialVersionUID = 7549360014454143907L;
  private static final int MAJOR_CODE = 409;

  public InvalidStateException(ErrorCode errorCode) {
    this(errorCode, null);
  }

  public InvalidStateException(ErrorCode errorCode, Throwable cause) {
    this(errorCode, null, cause);
  }

  public InvalidStateException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
    super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
  }
}
