/*
 * Raises errors under major code 424; each shorter constructor fills in nulls and delegates to the
 * three-argument one, which alone calls LocalizableRuntimeException.
 */
package com.vmware.evo.sddc.common.core.error;

public class FailedDependencyException extends LocalizableRuntimeException {
  private static final long serialVersionUID = 5074527115497946475L;
  private static final int MAJOR_CODE = 424;

  public FailedDependencyException(ErrorCode errorCode) {
    // The null binds to the Throwable overload, so no cause is set.
    this(errorCode, null);
  }

  public FailedDependencyException(ErrorCode errorCode, Throwable cause) {
    this(errorCode, null, cause);
  }

  public FailedDependencyException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
    super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
  }
}
