package com.vmware.vise.vim.commons.security.internal;

import com.vmware.vise.vim.commons.security.AuthData;
import com.vmware.vise.vim.commons.security.AuthDataProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registry of one user session: endpoint URL to credential provider; listeners are told of
 * each addition and removal.
 */
public class AuthDataRegistryImpl implements AuthDataRegistryInternal {
   private final Map<String, AuthDataProvider> _providers = new ConcurrentHashMap<>();
   /**
    * Copy-on-write, so listeners may be added or removed while an event is delivered; each
    * delivery goes over a snapshot.
    */
   private final CopyOnWriteArrayList<AuthDataRegistryListener> _listeners = new CopyOnWriteArrayList<>();

   @Override
   public void add(String serviceEndpointUrl, AuthDataProvider authDataProvider) {
      if (serviceEndpointUrl == null || authDataProvider == null) {
         throw new IllegalArgumentException("serviceEndpointUrl and authDataProvider are required");
      }
      // Replaces any earlier provider of the URL; listeners then hear only of the addition, with
      // no removal event.
      _providers.put(serviceEndpointUrl, authDataProvider);
      AuthDataRegistryEvent event = new AuthDataRegistryEvent(this, serviceEndpointUrl, authDataProvider);
      // Listeners run on the caller's thread after the change. One that throws stops the rest, and
      // the change stays.
      for (AuthDataRegistryListener listener : _listeners) {
         listener.authDataAdded(event);
      }
   }

   @Override
   public boolean remove(String serviceEndpointUrl) {
      AuthDataProvider removed = _providers.remove(serviceEndpointUrl);
      if (removed == null) {
         return false;
      }
      fireRemoved(serviceEndpointUrl, removed);
      return true;
   }

   @Override
   public boolean remove(String serviceEndpointUrl, AuthDataProvider expectedValue) {
      // Removed only if still mapped to the provider read here, so a provider put in between is
      // not removed.
      AuthDataProvider current = _providers.get(serviceEndpointUrl);
      // the expected value is asked first: adapters compare by the provider they wrap
      if (current == null || expectedValue == null
            || !(expectedValue.equals(current) || current.equals(expectedValue))
            || !_providers.remove(serviceEndpointUrl, current)) {
         return false;
      }
      fireRemoved(serviceEndpointUrl, current);
      return true;
   }

   @Override
   public AuthData get(String serviceEndpointUrl) {
      // A null URL gives null, because the concurrent map would throw on a null key.
      AuthDataProvider provider = serviceEndpointUrl == null ? null : _providers.get(serviceEndpointUrl);
      return provider == null ? null : provider.getAuthData(serviceEndpointUrl);
   }

   @Override
   public void addListener(AuthDataRegistryListener listener) {
      if (listener != null) {
         // A listener added twice is told only once.
         _listeners.addIfAbsent(listener);
      }
   }

   @Override
   public void removeListener(AuthDataRegistryListener listener) {
      _listeners.remove(listener);
   }

   private void fireRemoved(String serviceEndpointUrl, AuthDataProvider provider) {
      AuthDataRegistryEvent event = new AuthDataRegistryEvent(this, serviceEndpointUrl, provider);
      for (AuthDataRegistryListener listener : _listeners) {
         listener.authDataRemoved(event);
      }
   }
}
