// Stand-in for the SOAP binding runtime's MarshallException: a value that cannot be written to a SOAP message.
package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown for a value that cannot be written to a SOAP message.
 */
public class MarshallException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public MarshallException() {
   }

   public MarshallException(String message) {
      super(message);
   }

   public MarshallException(String message, Throwable cause) {
      super(message, cause);
   }

   public MarshallException(Throwable cause) {
      super(cause);
   }
}
