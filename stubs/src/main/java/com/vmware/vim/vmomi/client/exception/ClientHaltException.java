// Stand-in for the SOAP binding runtime's client ClientHaltException: a client that was shut down while calls were pending.
package com.vmware.vim.vmomi.client.exception;

/**
 * Thrown for a client that was shut down while calls were pending.
 */
public class ClientHaltException extends ClientException {
   private static final long serialVersionUID = 1L;

   public ClientHaltException(String message) {
      super(message);
   }

   public ClientHaltException(String message, Throwable cause) {
      super(message, cause);
   }

   public ClientHaltException(Throwable cause) {
      super(cause);
   }
}
