/*
 * Runtime exception for a bundle with an invalid signature, holding an ErrorCode, an optional
 * internal message and arguments that may include a cause, all handed to
 * LocalizableRuntimeException.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class BundleInvalidSignatureException extends LocalizableRuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * This status is used whenever a constructor takes no status argument, so the default is 500
    * unless a caller passes one.
    */
   private static final int MAJOR_CODE = 500;

   public BundleInvalidSignatureException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
      super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
   }

   public BundleInvalidSignatureException(int status, ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
      super(status, errorCode, internalMessage, internalArgsAndCause);
   }

   // Passes the given arguments on wrapped as a single nested argument array
   public BundleInvalidSignatureException(ErrorCode errorCode, Object... internalArgsAndCause) {
      // The null becomes the internal message, and the caller's whole array becomes a single
      // argument to the superclass.
      this(errorCode, null, new Object[] { internalArgsAndCause });
   }
}
