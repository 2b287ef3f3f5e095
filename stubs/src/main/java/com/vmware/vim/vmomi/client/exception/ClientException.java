// Stand-in for the SOAP binding runtime's client ClientException: a client call that failed on the client side.
package com.vmware.vim.vmomi.client.exception;

/**
 * Thrown for a client call that failed on the client side.
 */
public class ClientException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ClientException(String message) {
      super(message);
   }

   public ClientException(String message, Throwable cause) {
      super(message, cause);
   }

   public ClientException(Throwable cause) {
      super(cause);
   }
}
