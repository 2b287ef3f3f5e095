package com.vmware.vise.extensionfw.impl.remote.session;

import com.vmware.vise.extensionfw.RemotePluginInstanceSession;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.RemotePluginSessionRegistry;
import com.vmware.vise.util.security.SecureTokenRegistry;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation of {@link RemotePluginSessionRegistry} interface.
 *
 * The registry contains the mapping between remote plugin instances and their secure session's tokens.
 */
public class RemotePluginSessionRegistryImpl implements RemotePluginSessionRegistry,
   SecureTokenRegistry.SecureTokenLifecycleListener {

   /**
    * The mapping between RemotePluginInstanceSession to SessionToken
    */
   private final ConcurrentHashMap<RemotePluginInstanceSession, String> _sessionByInstance =
         new ConcurrentHashMap<RemotePluginInstanceSession, String>();

   private final SecureTokenRegistry _secureTokenRegistry;
   private final RemotePluginRegistry _pluginRegistry;


   /**
    * Registers this object as a token lifecycle listener, so removing a token from the secure
    * token registry also drops its session here through onTokenRemoved.
    */
   public RemotePluginSessionRegistryImpl(
         SecureTokenRegistry secureTokenRegistry, RemotePluginRegistry pluginRegistry) {
      _secureTokenRegistry = secureTokenRegistry;
      _pluginRegistry = pluginRegistry;
      _secureTokenRegistry.addSecureTokenListener(this);
   }

   /**
    * Creates new session if not already created for a plugin instance
    *
    * @param clientId          The clientId of the secure session
    * @param instanceRef       The plugin instance
    * @return The session token of the plugin instance
    */
   @Override
   public String acquireSessionToken(String clientId, String instanceRef) {
      // Fails fast for an unknown instance ref, before a session or token is created.
      if (_pluginRegistry.getRemotePluginInstanceByRef(instanceRef) == null) {
         throw new RuntimeException("No plugin found with instance ID " + instanceRef);
      }
      final RemotePluginInstanceSession sessionId = new RemotePluginInstanceSession(clientId, instanceRef);
      final String newToken = UUID.randomUUID().toString();
      // putIfAbsent keeps this atomic: when two callers race for the same client and instance,
      // only one UUID is stored and both get that stored value back.
      final String token = _sessionByInstance.putIfAbsent(sessionId, newToken);
      // A null result means this call inserted newToken. Only then is it registered, so a losing
      // UUID is never registered with the secure token registry.
      if (token == null) {
         // Register the token only for a newly created session.
         _secureTokenRegistry.registerToken(newToken, clientId);
         return newToken;
      }
      return token;
   }
   /**
    * Whether the plugin instance of the session with the given token is registered with a VC
    *
    * @param secureToken   The session token
    * @param vcGuid        The VC guid
    * @return              true if the plugin instance is registered with the VC
    */
   @Override
   public boolean isPluginInstanceRegisteredWithVcenter(String secureToken, String vcGuid) {
      // A token with no session here yields false rather than an error.
      RemotePluginInstanceSession session = sessionByToken(secureToken);
      if (session != null) {
         String pluginRef = session.getInstanceRef();
         return _pluginRegistry.checkVcRegistration(pluginRef, vcGuid);
      }
      return false;
   }


   /**
    * Gets session by secure token
    *
    * @return RemotePluginInstanceSession A session that contains instance id and client id.
    */
   @Override
   public RemotePluginInstanceSession sessionByToken(String secureToken) {
      // Linear scan over all sessions, because the map is keyed by session, not by token. The cost
      // grows with the number of live sessions.
      for (RemotePluginInstanceSession session : _sessionByInstance.keySet()) {
         String registeredToken = _sessionByInstance.get(session);
         if (registeredToken.equals(secureToken)) {
            return session;
         }
      }
      return null;
   }

   /**
    * Removes only the first session holding this token. acquireSessionToken gives each session its
    * own fresh UUID, so at most one entry matches. Unknown tokens are ignored.
    */
   @Override
   public void onTokenRemoved(String secureToken, String clientId) {
      for (RemotePluginInstanceSession session : _sessionByInstance.keySet()) {
         String registeredToken = _sessionByInstance.get(session);
         if (registeredToken.equals(secureToken)) {
            _sessionByInstance.remove(session);
            return;
         }
      }
   }
}
