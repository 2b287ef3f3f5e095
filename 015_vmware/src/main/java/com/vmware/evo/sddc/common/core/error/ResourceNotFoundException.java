package com.vmware.evo.sddc.common.core.error;

/**
 * The requested resource does not exist (404).
 */
public class ResourceNotFoundException extends LocalizableRuntimeException {
  private static final long serialVersionUID = -3620311945853237707L;
  private static final int MAJOR_CODE = 404;

  public ResourceNotFoundException(ErrorCode errorCode) {
    // Delegates with no internal message and no cause.
    this(errorCode, null);
  }

  public ResourceNotFoundException(ErrorCode errorCode, Throwable cause) {
    // The internal message is null, so the cause is passed as the only trailing argument.
    this(errorCode, null, cause);
  }

  public ResourceNotFoundException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
    super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
  }
}
