// Stand-in for the SOAP binding runtime's InternalException: an unexpected failure inside the runtime.
package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown for an unexpected failure inside the runtime.
 */
public class InternalException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public InternalException() {
   }

   public InternalException(String message) {
      super(message);
   }

   public InternalException(String message, Throwable cause) {
      super(message, cause);
   }

   public InternalException(Throwable cause) {
      super(cause);
   }
}
