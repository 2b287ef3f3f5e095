package com.vmware.vise.search.auth;

import com.vmware.vise.search.auth.internal.AuthDataRegistryInternalHelper;

import javax.servlet.http.HttpSession;

/**
 * 
 * Helper class for {@link com.vmware.vise.search.auth.AuthDataRegistry}.
 * 
 * @deprecated
 */
@Deprecated
public final class AuthDataRegistryHelper {

   private AuthDataRegistryHelper() {
      // do nothing
   }

   /**
    * Returns the {@link AuthDataRegistry} for the given session.
    * 
    * @param session HTTP session for which to return the {@link AuthDataRegistry}. 
    *  If null, the {@link HttpSession} of the current thread is used by default.
    * @return the {@link AuthDataRegistry} for the given session. 
    *  Will never return null.  
    */
   public static AuthDataRegistry getAuthDataRegistry(HttpSession session) {
      // All behaviour is delegated, including using the current thread's session when the given
      // session is null and the IllegalStateException thrown when there is none.
      return AuthDataRegistryInternalHelper.getAuthDataRegistry(session);
   }
}
