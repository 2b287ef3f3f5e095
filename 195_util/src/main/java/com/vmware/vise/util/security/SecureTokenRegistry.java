package com.vmware.vise.util.security;

/**
 * Maps the session tokens given to API callers (e.g. remote plug-ins) to the ids of the client
 * sessions that own them.
 */
public interface SecureTokenRegistry {

   /** Registers a token for a client session. */
   void registerToken(String sessionToken, String clientId);

   /** The id of the client session that owns the token, or null. */
   String fetchSessionByToken(String sessionToken);

   /** Adds a listener told when a token is removed. */
   void addSecureTokenListener(SecureTokenLifecycleListener listener);

   /**
    * Told when a token is removed from the registry.
    */
   interface SecureTokenLifecycleListener {
      /**
       * This is called with the removed token and the id of the client session it was registered
       * for.
       */
      void onTokenRemoved(String sessionToken, String clientId);
   }
}
