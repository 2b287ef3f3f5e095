// Stand-in for the SOAP binding runtime's UnexpectedTypeException: a value whose VMODL type cannot be determined.
package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown for a value whose VMODL type cannot be determined.
 */
public class UnexpectedTypeException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public UnexpectedTypeException() {
   }

   public UnexpectedTypeException(String message) {
      super(message);
   }

   public UnexpectedTypeException(String message, Throwable cause) {
      super(message, cause);
   }

   public UnexpectedTypeException(Throwable cause) {
      super(cause);
   }
}
