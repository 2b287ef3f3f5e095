/*
 * Reports a forbidden request under major code 403, either from a cause alone or with an internal
 * message and arguments passed on to LocalizableRuntimeException.
 */
package com.vmware.evo.sddc.common.core.error;

public class ForbiddenResponseException extends LocalizableRuntimeException {
  private static final long serialVersionUID = 7549360014454143907L;
  private static final int MAJOR_CODE = 403;

  public ForbiddenResponseException(ErrorCode errorCode, Throwable cause) {
    this(errorCode, null, cause);
  }

  public ForbiddenResponseException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
    super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
  }
}
