/*
 * Unchecked exception that carries an ErrorCode alongside the usual message and cause, exposed
 * through a Lombok-generated getErrorCode().
 */
package com.vmware.vcf.lcm.internal.taskrunner.exceptions;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

import lombok.Getter;

public class ActionExecutorException extends RuntimeException {
  private static final long serialVersionUID = 1L;
  @Getter
  private final ErrorCode errorCode;

  public ActionExecutorException(ErrorCode errorCode) {
    this.errorCode = errorCode;
  }

  public ActionExecutorException(String message, ErrorCode errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public ActionExecutorException(String message, Throwable cause, ErrorCode errorCode) {
    // The cause's localized message is appended, so ("Copy failed", cause "disk full") yields
    // "Copy failed. Reason: disk full"; cause must be non-null because it is dereferenced here.
    super(message + ". Reason: " + cause.getLocalizedMessage(), cause);
    this.errorCode = errorCode;
  }

  public ActionExecutorException(Throwable cause, ErrorCode errorCode) {
    // RuntimeException derives the message from cause.toString() here.
    super(cause);
    this.errorCode = errorCode;
  }

  public ActionExecutorException(String message, Throwable cause,
      boolean enableSuppression,
      boolean writableStackTrace, ErrorCode errorCode) {
    super(message + ". Reason: " + cause.getLocalizedMessage(), cause, enableSuppression,
        writableStackTrace);
    this.errorCode = errorCode;
  }
}
