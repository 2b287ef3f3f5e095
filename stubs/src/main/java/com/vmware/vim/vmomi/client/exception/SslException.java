// Stand-in for the SOAP binding runtime's client SslException: a TLS connection that could not be set up.
package com.vmware.vim.vmomi.client.exception;

/**
 * Thrown for a TLS connection that could not be set up.
 */
public class SslException extends ConnectionException {
   private static final long serialVersionUID = 1L;

   public SslException(String message) {
      super(message);
   }

   public SslException(String message, Throwable cause) {
      super(message, cause);
   }

   public SslException(Throwable cause) {
      super(cause);
   }
}
