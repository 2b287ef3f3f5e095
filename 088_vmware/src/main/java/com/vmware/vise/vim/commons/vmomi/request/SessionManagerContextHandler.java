package com.vmware.vise.vim.commons.vmomi.request;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LoginSpec;

/**
 * Sets the signature on the request context of SessionManager.loginByToken
 * calls.
 *
 */
public class SessionManagerContextHandler implements ManagedObjectContextHandler {
   private final LoginSpec _loginSpec;

   private static final String SESSION_MANAGER_MO_TYPE = "SessionManager";
   private static final String LOGIN_BY_TOKEN_METHOD_NAME = "loginByToken";

   public SessionManagerContextHandler(LoginSpec loginSpec) {
      _loginSpec = loginSpec;
   }

   @Override
   public void handle(RequestContextImpl ctx, InvocationContext invCtx) {
      // Only SessionManager.loginByToken is signed; every other call passes through with the
      // context untouched.
      if (!SESSION_MANAGER_MO_TYPE.equals(invCtx.getMoRef().getType()))
         return;

      if (!LOGIN_BY_TOKEN_METHOD_NAME.equals(invCtx.getMethod().getName()))
         return;

      SamlToken authToken = null;

      // First, try to get the user token from the session,
      // if it exists there
      SamlToken sessionToken = AuthSessionUtil.getSsoToken();
      // A token from the current session wins over the token in the login spec.
      if (sessionToken != null)
         authToken = sessionToken;

      // If neither source has a token, authToken stays null and is still passed to the signature.
      if (authToken == null)
         authToken = _loginSpec.token;

      // create a signature using the authentication token
      ctx.setSignInfo(new SignInfoImpl(_loginSpec.privateKey, authToken));
   }
}
