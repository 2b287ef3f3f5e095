package com.vmware.evo.sddc.lcm.model.depot.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Runtime downloader error with status always MAJOR_CODE 500; no constructor takes an explicit
 * status.
 */
public class VxRailNgDepotDownloaderException extends LocalizableRuntimeException {

   private static final long serialVersionUID = 1L;
   private static final int MAJOR_CODE = 500;

   public VxRailNgDepotDownloaderException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
      super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
   }

   // The String cast selects the constructor taking an internal message, with 'cause' as the only extra argument
   public VxRailNgDepotDownloaderException(ErrorCode errorCode, Throwable cause) {
      this(errorCode, (String) null, cause);

   }

   // The Throwable cast selects the constructor taking a cause
   public VxRailNgDepotDownloaderException(ErrorCode message) {
      // Leaves both the internal message and the cause null.
      this(message, (Throwable) null);
   }

   // Skips collecting the stack trace
   @Override
   public synchronized Throwable fillInStackTrace() {
      return this;
   }

}
