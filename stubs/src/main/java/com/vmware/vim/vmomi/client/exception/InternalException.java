// Stand-in for the SOAP binding runtime's client InternalException: an unexpected failure inside the client.
package com.vmware.vim.vmomi.client.exception;

/**
 * Thrown for an unexpected failure inside the client.
 */
public class InternalException extends ClientException {
   private static final long serialVersionUID = 1L;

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
