/*
 * Runtime exception for a failed depot connection, holding an ErrorCode, an optional internal
 * message and arguments that may include a cause, all passed to LocalizableRuntimeException.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class DepotConnectionFailureException extends LocalizableRuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * This default status, 404, applies when no status argument is given.
    */
   private static final int MAJOR_CODE = 404;

   public DepotConnectionFailureException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
      super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
   }

   public DepotConnectionFailureException(int status, ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
      super(status, errorCode, internalMessage, internalArgsAndCause);
   }

   public DepotConnectionFailureException(ErrorCode errorCode, Object... internalArgsAndCause) {
      // The null becomes the internal message and the caller's array is passed on unchanged, so
      // two arguments arrive as two elements rather than as one nested array.
      this(errorCode, null, internalArgsAndCause);
   }
}
