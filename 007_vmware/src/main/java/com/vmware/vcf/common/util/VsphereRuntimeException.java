/*
 * Runtime exception for vSphere failures that always carries major code 400 and an ErrorCode,
 * optionally with an internal message, arguments and cause.
 */
package com.vmware.vcf.common.util;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

/**
 * Exception class for vSphere related errors.
 */
public class VsphereRuntimeException extends LocalizableRuntimeException {

   private static final long serialVersionUID = 1L;
   private static final int MAJOR_CODE = 400;

   public VsphereRuntimeException(ErrorCode errorCode) {
      // The cast picks the varargs constructor with a null cause and no message.
      this(errorCode, null, (Throwable) null);
   }

   public VsphereRuntimeException(ErrorCode errorCode, Throwable cause) {
      this(errorCode, null, cause);
   }

   public VsphereRuntimeException(ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
      super(MAJOR_CODE, errorCode, internalMessage, internalArgsAndCause);
   }
}
