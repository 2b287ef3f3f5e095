/*
 * Subclass of InternalTaskRunnerException with no state of its own. Each constructor forwards its
 * arguments unchanged to the parent constructor of the same shape, which fixes the major code at
 * 400 and passes the message, context attributes and cause on to LocalizableRuntimeException.
 */
package com.vmware.vcf.lcm.internal.taskrunner.exceptions;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

import java.util.Map;

public class AsyncTaskException extends InternalTaskRunnerException {
  private static final long serialVersionUID = -92238765432L;
  
  public AsyncTaskException(ErrorCode errorCode) {
    super(errorCode);
  }

  public AsyncTaskException(ErrorCode errorCode, Map<String, String> extraContextAttributes) {
    super(errorCode, extraContextAttributes);
  }

  /**
   * The parent passes a null internal message, so only the error code and the chained cause
   * describe the failure.
   */
  public AsyncTaskException(ErrorCode errorCode, Throwable cause) {
    super(errorCode, cause);
  }

  public AsyncTaskException(ErrorCode errorCode, Map<String, String> extraContextAttributes, Throwable cause) {
    super(errorCode, extraContextAttributes, cause);
  }

  public AsyncTaskException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
    super(errorCode, internalMessage, internalArgsAndCause);
  }

  public AsyncTaskException(ErrorCode errorCode, String internalMessage, Map<String, String> extraContextAttributes, Object... internalArgsAndCause) {
    super(errorCode, internalMessage, extraContextAttributes, internalArgsAndCause);
  }

  /**
   * Protected, so only subclasses can pass an explicit errorMessage, which the parent forwards as
   * the localized message.
   */
  protected AsyncTaskException(ErrorCode errorCode, String internalMessage, String errorMessage,
      Object... internalArgsAndCause) {
    super(errorCode, internalMessage, errorMessage, internalArgsAndCause);
  }

  protected AsyncTaskException(ErrorCode errorCode, String internalMessage, String errorMessage, Map<String, String> extraContextAttributes, Object... internalArgsAndCause) {
    super(errorCode, internalMessage, errorMessage, extraContextAttributes, internalArgsAndCause);
  }

}
