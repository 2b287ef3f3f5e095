/*
 * Raises errors under major code 500, defaulting to the core internal-server-error code when only
 * a message or cause is given.
 */
package com.vmware.evo.sddc.common.core.error;

public class InternalServerErrorException extends LocalizableRuntimeException {
  private static final long serialVersionUID = -2520130872324085765L;
  private static final int MAJOR_CODE = 500;

  public InternalServerErrorException(Throwable cause) {
    // Without the String cast, the null would select the ErrorCode and Throwable constructor
    // instead.
    this((String) null, cause);
  }

  public InternalServerErrorException(String internalMessage, Object... internalArgsAndCause) {
    super(MAJOR_CODE, CoreErrorCodes.VCF_ERROR_INTERNAL_SERVER_ERROR, internalMessage, internalArgsAndCause);
  }

  public InternalServerErrorException(ErrorCode errorCode, Throwable cause) {
    super(MAJOR_CODE, errorCode, null, cause);
  }

  public InternalServerErrorException(ErrorCode errorCode) {
    super(MAJOR_CODE, errorCode, null);
  }
}
