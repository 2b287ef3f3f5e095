package com.vmware.vise.search.auth;

import com.vmware.vise.search.auth.internal.AuthDataRegistryInternalHelper;

import javax.servlet.http.HttpSession;

/**
 * The {@link AuthDataRegistryHelper} class is used to retrieve a instance of
 * {@link AuthDataRegistry}. The other classes should use the helper in
 * order to get access to an AuthDataRegistry.
 */
public final class AuthDataRegistryHelper {

   /**
    * Only static access is intended, so instances are not created.
    */
   private AuthDataRegistryHelper() {
      super();
   }

   /**
    * Get access to an {@link AuthDataRegistry} using a session.
    *
    * @param session
    *           A session
    * @return {@link AuthDataRegistry}
    */
   public static AuthDataRegistry getAuthDataRegistry(HttpSession session) {
      // Forwards to the internal helper so callers depend only on this public class.
      return AuthDataRegistryInternalHelper.getAuthDataRegistry(session);
   }
}
