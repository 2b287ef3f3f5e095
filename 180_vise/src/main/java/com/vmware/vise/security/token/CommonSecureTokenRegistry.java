package com.vmware.vise.security.token;

import com.vmware.vise.security.ClientSessionEndListener;
import com.vmware.vise.util.concurrent.annotation.NotThreadSafe;
import com.vmware.vise.util.security.SecureTokenRegistry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Registry mapping session tokens to the ids of the clients that own them.
 * Registered listeners are notified when a token is removed because its
 * client session has ended.
 *
 * It is __NOT thread safe__.
 */
@NotThreadSafe
public class CommonSecureTokenRegistry implements
      SecureTokenRegistry,
      ClientSessionEndListener {

   private Map<String, String> _registry = new HashMap<>();
   private Set<SecureTokenLifecycleListener> _listeners = new HashSet<>();

   /**
    * A repeated session key overwrites its previous owner; no listener is told.
    */
   public void registerToken(String sessionKey, String clientId) {
      _registry.put(sessionKey, clientId);
   }

   @Override
   public String fetchSessionByToken(String sessionToken) {
      return _registry.get(sessionToken);
   }

   public void addSecureTokenListener(SecureTokenLifecycleListener listener) {
      _listeners.add(listener);
   }

   @Override
   public void sessionEnded(String idToRemove) {
      String clientId;
      // Removal goes through the key-set iterator so the map can shrink during the scan without a
      // ConcurrentModificationException.
      Iterator<String> tokens = _registry.keySet().iterator();
      while (tokens.hasNext()) {
         String token = tokens.next();
         clientId = _registry.get(token);
         // Every token owned by the client is removed, not just the first; a null stored client id
         // would throw here.
         if (clientId.equals(idToRemove)) {
            // remove the token from the registry
            tokens.remove();
            // Listeners run after the entry is gone, so a lookup of this token from a listener
            // returns null.
            notifyTokenRemoved(token, clientId);
         }
      }
   }

   private void notifyTokenRemoved(String token, String clientId) {
      for (SecureTokenLifecycleListener listener : _listeners) {
         listener.onTokenRemoved(token, clientId);
      }
   }
}
