// Stand-in for the SOAP binding runtime's MessageSignException: a request that cannot be signed.
package com.vmware.vim.vmomi.core.exception;

/**
 * Thrown for a request that cannot be signed.
 */
public class MessageSignException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public MessageSignException() {
   }

   public MessageSignException(String message) {
      super(message);
   }

   public MessageSignException(String message, Throwable cause) {
      super(message, cause);
   }

   public MessageSignException(Throwable cause) {
      super(cause);
   }
}
