/*
 * A runtime exception that carries an ErrorCode and a fixed major code of 400. The shorter
 * constructors chain down to the varargs one, filling in a null message or cause.
 */
package com.vmware.vcf.common.util;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

public class VsanException extends LocalizableRuntimeException {
   private static final int MAJOR_CODE = 400;

   public VsanException(ErrorCode errorCode) {
      // The cast selects the (ErrorCode, Throwable) overload rather than the varargs one.
      this(errorCode, (Throwable)null);
   }

   public VsanException(ErrorCode errorCode, Throwable cause) {
      this(errorCode, (String)null, cause);
   }

   public VsanException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
      super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
   }
}
