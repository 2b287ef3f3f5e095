// Stand-in for the SOAP binding runtime's client TransportProtocolException: an HTTP exchange that failed.
package com.vmware.vim.vmomi.client.exception;

/**
 * Thrown for an HTTP exchange that failed.
 */
public class TransportProtocolException extends ClientException {
   private static final long serialVersionUID = 1L;

   public TransportProtocolException(String message) {
      super(message);
   }

   public TransportProtocolException(String message, Throwable cause) {
      super(message, cause);
   }

   public TransportProtocolException(Throwable cause) {
      super(cause);
   }
}
