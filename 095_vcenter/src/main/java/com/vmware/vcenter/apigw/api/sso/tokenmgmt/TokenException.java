package com.vmware.vcenter.apigw.api.sso.tokenmgmt;

/**
 * A token of a sign-in domain could not be acquired.
 */
public class TokenException extends Exception {

   private static final long serialVersionUID = 1L;

   public TokenException(String message) {
      super(message);
   }

   public TokenException(String message, Throwable cause) {
      super(message, cause);
   }
}
