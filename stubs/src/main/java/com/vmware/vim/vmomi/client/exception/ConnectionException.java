// Stand-in for the SOAP binding runtime's client ConnectionException: a server that cannot be reached or did not answer.
package com.vmware.vim.vmomi.client.exception;

/**
 * Thrown for a server that cannot be reached or did not answer.
 */
public class ConnectionException extends ClientException {
   private static final long serialVersionUID = 1L;

   public ConnectionException(String message) {
      super(message);
   }

   public ConnectionException(String message, Throwable cause) {
      super(message, cause);
   }

   public ConnectionException(Throwable cause) {
      super(cause);
   }
}
