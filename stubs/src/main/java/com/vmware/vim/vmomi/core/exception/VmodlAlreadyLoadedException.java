// Stand-in for the SOAP binding runtime's VmodlAlreadyLoadedException: a type or class registered twice in one type map.
package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown for a type or class registered twice in one type map.
 */
public class VmodlAlreadyLoadedException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public VmodlAlreadyLoadedException() {
   }

   public VmodlAlreadyLoadedException(String message) {
      super(message);
   }

   public VmodlAlreadyLoadedException(String message, Throwable cause) {
      super(message, cause);
   }

   public VmodlAlreadyLoadedException(Throwable cause) {
      super(cause);
   }
}
