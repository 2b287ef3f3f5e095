package com.vmware.vim.sso.http;

/**
 * Constants shared by the signing and the verifying side of the HTTP token scheme.
 */
public final class AuthSchemaConsts {

   /**
    * The header attribute in which the HTTP request authentication tokens
    * should be placed.
    */
   public static final String HTTP_TOKEN_ATTRIBUTE = "Authorization";

   private AuthSchemaConsts() {}
}
