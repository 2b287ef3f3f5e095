// Stand-in for the SOAP binding runtime's UnmarshallException: a SOAP message that cannot be read into binding values.
package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown for a SOAP message that cannot be read into binding values.
 */
public class UnmarshallException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public UnmarshallException() {
   }

   public UnmarshallException(String message) {
      super(message);
   }

   public UnmarshallException(String message, Throwable cause) {
      super(message, cause);
   }

   public UnmarshallException(Throwable cause) {
      super(cause);
   }
}
