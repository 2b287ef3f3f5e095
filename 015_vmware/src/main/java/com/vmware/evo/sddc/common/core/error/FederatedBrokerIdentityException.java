/*
 * Carries an error code for failures, mostly under a fixed 500 major code; the two status-taking
 * constructors instead take the status from the caller and record it for getHttpStatus.
 */
package com.vmware.evo.sddc.common.core.error;

import org.springframework.http.HttpStatus;

public class FederatedBrokerIdentityException extends LocalizableRuntimeException {
  private static final long serialVersionUID = 1L;
  private static final int MAJOR_CODE = HttpStatus.INTERNAL_SERVER_ERROR.value();
  private ErrorCode error;
  /**
   * Set only by the status-taking constructors; any other constructor leaves it at 0.
   */
  public int status;

  public FederatedBrokerIdentityException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
    super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
    this.error = errorCode;
  }

  public FederatedBrokerIdentityException(String internalMessage, ErrorCode errorCode) {
    this(errorCode, internalMessage, new Object[] { null });
    this.error = errorCode;
  }

  public FederatedBrokerIdentityException(ErrorCode errorCode) {
    // Resolves to the ErrorCode-and-varargs constructor, so the internal message ends up null and
    // the argument array holds one null.
    this(errorCode, new Object[] { null });
    this.error = errorCode;
  }

  public FederatedBrokerIdentityException(ErrorCode errorCode, Object... internalArgsAndCause) {
    this(errorCode, null, internalArgsAndCause);
    this.error = errorCode;
  }

    public FederatedBrokerIdentityException(int status, ErrorCode errorCode, String internalMessage,
            Object... internalArgsAndCause) {
        super(status, errorCode, internalMessage, internalArgsAndCause);
        this.status = status;
        this.error = errorCode;
    }

    public FederatedBrokerIdentityException(int httpStatus, ErrorCode errorCode) {
        // Calls the status constructor with a null message and an empty argument array.
        this(httpStatus, errorCode, null);
        this.error = errorCode;
    }

    public int getHttpStatus() {
        return this.status;
    }
}
