/*
 * Runtime exception for a missing async patch input spec. It holds an ErrorCode, an optional
 * internal message and arguments that may include a cause, all forwarded to
 * LocalizableRuntimeException.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class DepotAsyncPatchInputSpecNotFoundException extends LocalizableRuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * This default status, 404, is used by the constructors that take no explicit status.
    */
   private static final int MAJOR_CODE = 404;

   public DepotAsyncPatchInputSpecNotFoundException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
      super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
   }

   /**
    * Use this constructor when the error needs a status other than the default 404.
    */
   public DepotAsyncPatchInputSpecNotFoundException(int status, ErrorCode errorCode, String internalMessage,
         Object... internalArgsAndCause) {
      super(status, errorCode, internalMessage, internalArgsAndCause);
   }

   // Passes the given arguments on wrapped as a single nested argument array
   public DepotAsyncPatchInputSpecNotFoundException(ErrorCode errorCode, Object... internalArgsAndCause) {
      // The null becomes the internal message. Given an id and a cause, the superclass receives a
      // single argument containing both.
      this(errorCode, null, new Object[] { internalArgsAndCause });
   }

}
