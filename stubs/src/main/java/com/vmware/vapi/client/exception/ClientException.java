// Stand-in for the API runtime's com.vmware.vapi.client.exception.ClientException: the base of the client's transport errors.
package com.vmware.vapi.client.exception;

/**
 * An error of the API client itself (transport, connection, TLS), as opposed to an error the
 * server answered.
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
