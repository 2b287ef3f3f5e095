/*
 * Wraps resource lock failures in a localizable runtime exception. The shorter constructors chain
 * down to the three-argument form, which fixes the status at 500, while the last constructor lets
 * the caller choose the status code.
 */
package com.vmware.vcf.resource.lock.manager.client.error;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class ResourceLockOperationException extends LocalizableRuntimeException {
   
   private static final long serialVersionUID = 1L;
   /**
    * Status given to the superclass by every constructor except the one that takes an explicit
    * statusCode.
    */
   private static final int MAJOR_CODE = 500;
   
   public ResourceLockOperationException(final ErrorCode errorCode) {
      this(errorCode, null);
   }
   
   public ResourceLockOperationException(final ErrorCode errorCode, final Throwable cause) {
      this(errorCode, null, cause);
   }
   
   public ResourceLockOperationException(final ErrorCode errorCode, final String internalMessage,final Object... internalArgsAndCause) {
      super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
   }
   
   public ResourceLockOperationException(final int statusCode, final ErrorCode errorCode, final String internalMessage, final Object... internalArgsAndCause) {
      super(statusCode, errorCode, internalMessage, internalArgsAndCause);
   }

}
