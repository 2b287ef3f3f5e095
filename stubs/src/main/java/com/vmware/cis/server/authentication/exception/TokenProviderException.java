// Stand-in for the service framework's error of a token provider that cannot give a token.
package com.vmware.cis.server.authentication.exception;

public class TokenProviderException extends Exception {
   private static final long serialVersionUID = 1L;

   public TokenProviderException(String message, Throwable cause) {
      super(message, cause);
   }
}
