// Stand-in for the token library's error of a token that is malformed, untrusted or out of its lifetime.
package com.vmware.identity.saml;

public class InvalidTokenException extends Exception {
   private static final long serialVersionUID = 1L;

   public InvalidTokenException(String message, Throwable cause) {
      super(message, cause);
   }
}
