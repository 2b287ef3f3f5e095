package com.vmware.vcf.secure.errors;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * ## Security Exception ##
 * Security Exception corresponding to the various error codes defined.
 *
 */
public class VcfSecurityException extends LocalizableRuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * Every security exception carries HTTP status 500, whatever its error code.
    */
   private static final int RUNTIME_HTTP_ERROR_CODE = 500;

   /**
    * Exception prototype for throwing security exception with error code and cause of the exception.
    * @param errorCode is the errorcode at which exception is thrown.
    * @param cause is the cause of the exception.
    */
   public VcfSecurityException(ErrorCode errorCode, Throwable cause) {
      super(RUNTIME_HTTP_ERROR_CODE, errorCode, null, cause);
   }

   /**
    * Exception prototype for throwing security exception with error code.
    * @param errorCode is the errorcode at which exception is thrown.
    */
   public VcfSecurityException(ErrorCode errorCode) {
      // Identical to the other constructor except that no cause is recorded.
      super(RUNTIME_HTTP_ERROR_CODE, errorCode, null);
   }
}
