/*
 * Checked exception that carries a Base64 token string next to the usual message and cause; each
 * of the four constructors stores the token unchanged and getBase64Token returns it.
 */
package com.vmware.vise.vim.security.sso.exception;

public class SsoSspiChallenge extends Exception {
   private static final long serialVersionUID = 1L;

   /**
    * Set once by every constructor and never checked, so it may be null.
    */
   private final String _base64Token;

   public String getBase64Token() {
      return _base64Token;
   }

   public SsoSspiChallenge(String base64Token) {
      super();
      this._base64Token = base64Token;
   }

   public SsoSspiChallenge(String base64Token, String message) {
      super(message);
      this._base64Token = base64Token;
   }

   public SsoSspiChallenge(String base64Token, String message, Throwable cause) {
      super(message, cause);
      this._base64Token = base64Token;
   }

   public SsoSspiChallenge(String base64Token, Throwable cause) {
      super(cause);
      this._base64Token = base64Token;
   }

}
