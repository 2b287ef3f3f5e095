package com.vmware.vise.vim.vapi;

/**
 * A {@link RuntimeException} which provides the session key of a vAPI session.
 */
class UnexpectedVapiSessionToken extends RuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * Exposes the token that has no mapping so that callers catching this exception can act on it.
    */
   public final char[] vapiSessionToken;

   /**
    * Ctor.
    *
    * @param vapiSessionToken
    *    The session token which is not managed by the vAPI connection manager.
    */
   public UnexpectedVapiSessionToken(char[] vapiSessionToken) {

      // The message leaves out the token itself, so logging the exception does not reveal the
      // session id.
      super("The provided session token is not managed by the vAPI connection manager.");

      this.vapiSessionToken = vapiSessionToken;

   }

}
