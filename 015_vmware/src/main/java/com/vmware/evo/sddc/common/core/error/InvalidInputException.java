/*
 * Reports invalid input under major code 400; the shorter constructors funnel into the
 * message-and-arguments one, while the last passes a string context map to the base class.
 */
package com.vmware.evo.sddc.common.core.error;

import java.util.Map;

public class InvalidInputException extends LocalizableRuntimeException {
  private static final long serialVersionUID = 5592114494804122676L;
  private static final int MAJOR_CODE = 400;

  public InvalidInputException(ErrorCode errorCode) {
    // The null binds to the Throwable overload, so no cause is set.
    this(errorCode, null);
  }

  public InvalidInputException(ErrorCode errorCode, Throwable cause) {
    this(errorCode, null, cause);
  }

  public InvalidInputException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
    super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
  }

  public InvalidInputException(ErrorCode errorCode, Map<String, String> context, String internalMessage) {
    super(MAJOR_CODE, errorCode, context, internalMessage);
  }
}
