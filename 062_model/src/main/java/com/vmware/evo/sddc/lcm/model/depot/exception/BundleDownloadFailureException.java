/*
 * Runtime exception for a failed bundle download, holding an ErrorCode, an optional internal
 * message and arguments that may include a cause, all handed to LocalizableRuntimeException.
 */
package com.vmware.evo.sddc.lcm.model.depot.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class BundleDownloadFailureException extends LocalizableRuntimeException {

   private static final long serialVersionUID = 1L;
   /**
    * This status is used by the constructors that take no status argument, so the default is 404.
    */
   private static final int MAJOR_CODE = 404;

   public BundleDownloadFailureException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
      super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
   }

   public BundleDownloadFailureException(int status, ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
      super(status, errorCode, internalMessage, internalArgsAndCause);
   }

   // Passes the given arguments on wrapped as a single nested argument array
   public BundleDownloadFailureException(ErrorCode errorCode, Object... internalArgsAndCause) {
      // The null becomes the internal message. Called with an id and a cause, the superclass
      // receives one argument, which is that two-element array.
      this(errorCode, null, new Object[] { internalArgsAndCause });
   }
}
