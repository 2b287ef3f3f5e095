package com.vmware.vise.vim.commons.sso;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;

/**
 * The session's sign-in data ({@link AuthSessionUtil}) as an object that a class can be handed.
 */
public class AuthSessionHelper {

   /**
    * Stateless, so one shared instance is enough.
    */
   private static final AuthSessionHelper INSTANCE = new AuthSessionHelper();

   /**
    * Returns the same helper every time; it only delegates to the static session helpers.
    */
   public static AuthSessionHelper getInstance() {
      return INSTANCE;
   }

   /** The current session's token for the given domain (see {@link AuthSessionUtil#getSsoTokenEx(SsoDomain)}). */
   public SamlTokenEx getSsoTokenEx(SsoDomain ssoDomain) {
      return AuthSessionUtil.getSsoTokenEx(ssoDomain);
   }
}
