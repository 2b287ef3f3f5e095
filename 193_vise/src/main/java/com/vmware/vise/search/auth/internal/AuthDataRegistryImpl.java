/*
 * Adapts the deprecated registry API onto a commons security AuthDataRegistryInternal that holds
 * all the actual state. Each call converts deprecated providers, listeners and auth data into
 * their new forms, delegates, and converts results back. Removal methods build fresh adapters
 * rather than reusing the ones made in add or addListener. Both adapter classes base equals and
 * hashCode on the deprecated object they wrap, so a fresh adapter around an equal provider or
 * listener compares equal to the earlier one.
 */
package com.vmware.vise.search.auth.internal;

import com.vmware.vise.search.auth.AuthData;
import com.vmware.vise.search.auth.AuthDataProvider;

import org.apache.commons.lang.Validate;

/**
 * 
 * {@link AuthDataRegistry} implementation.
 * 
 * @deprecated
 */
@Deprecated
public class AuthDataRegistryImpl implements AuthDataRegistryInternal {
   
   /**
    * The only field, so several instances built around the same real registry share one set of
    * registrations.
    */
   private final com.vmware.vise.vim.commons.security.internal.AuthDataRegistryInternal _realRegistry;
   
   public AuthDataRegistryImpl(com.vmware.vise.vim.commons.security.internal.AuthDataRegistryInternal realRegistry) {
      // Validate.notNull throws IllegalArgumentException when realRegistry is null.
      Validate.notNull(realRegistry);
      _realRegistry = realRegistry;
   }
   
   @Override
   public void add(String serviceEndpointUrl, AuthDataProvider authDataProvider) {
      // The adapter stores the deprecated provider and calls it on every getAuthData request,
      // copying the token and key into the new AuthData type each time.
      com.vmware.vise.vim.commons.security.AuthDataProvider provider = 
            new AuthDataProviderAdapter(authDataProvider);
      _realRegistry.add(serviceEndpointUrl, provider);
   }

   @Override
   public boolean remove(String serviceEndpointUrl) {
      return _realRegistry.remove(serviceEndpointUrl);
   }

   @Override
   public boolean remove(String serviceEndpointUrl,
         AuthDataProvider expectedValue) {
      // Although this is a new object, it equals the adapter created in add for an equal provider,
      // because AuthDataProviderAdapter.equals compares the wrapped providers.
      com.vmware.vise.vim.commons.security.AuthDataProvider provider = 
            new AuthDataProviderAdapter(expectedValue);
      
      return _realRegistry.remove(serviceEndpointUrl, provider);
   }
   
   @Override
   public AuthData get(String serviceEndpointUrl) {
      com.vmware.vise.vim.commons.security.AuthData realAuthData = 
            _realRegistry.get(serviceEndpointUrl);
      // A null result means no auth data is available for the endpoint, and it is returned as is
      // instead of being converted.
      if(realAuthData == null) {
         return null;
      }
      // A new deprecated wrapper is built on every call, sharing the same token and private key
      // objects as the real data.
      return new AuthData(realAuthData.getToken(), realAuthData.getPrivateKey());
   }

   @Override
   public void addListener(AuthDataRegistryListener listener) {
      // The same equality rule as for providers applies here, so the listener adapter built in
      // removeListener matches the one built in addListener.
      com.vmware.vise.vim.commons.security.internal.AuthDataRegistryListener realListener = 
            new AuthDataRegistryListenerAdapter(listener);
      _realRegistry.addListener(realListener);
   }

   @Override
   public void removeListener(AuthDataRegistryListener listener) {
      com.vmware.vise.vim.commons.security.internal.AuthDataRegistryListener realListener = 
            new AuthDataRegistryListenerAdapter(listener);
      _realRegistry.removeListener(realListener);
   }
   
   //==========================================================================
   // REGISTRY ELEMENT
   //==========================================================================
   
   /**
    * 
    * Registry element can be {@link AuthData} or {@link AuthDataProvider}.
    * 
    * @deprecated
    */
   static class RegistryElement {
      private final AuthData _authData;
      private final AuthDataProvider _authDataProvider;
      /**
       * Zero means the hash has not been computed yet. The field is volatile, so a value written
       * by one thread is seen by the others, and racing threads compute the same number anyway.
       */
      private volatile int _cachedHashCode;
      
      /**
       * Exactly one of the two fields is non-null, because each constructor fills one field, sets
       * the other to null and rejects null input.
       */
      private RegistryElement(AuthData authData) {
         if(authData == null) {
            throw new IllegalArgumentException("The " +
                  AuthData.class.getSimpleName() + " shouldn't be null");
         }
         _authData = authData;
         _authDataProvider = null;
      }
      
      public RegistryElement(AuthDataProvider authDataProvider) {
         if(authDataProvider == null) {
            throw new IllegalArgumentException("The " +
                  AuthDataProvider.class.getSimpleName() + " shouldn't be null");
         }
         _authDataProvider = authDataProvider;
         _authData = null;
      }
      
      public AuthData getAuthData() {
         return _authData;
      }
      
      public AuthDataProvider getAuthDataProvider() {
         return _authDataProvider;
      }
      
      @Override
      public boolean equals(Object obj) {
         if(obj == this) {
            return true;
         }
         
         if(obj == null) {
            return false;
         }   
         
         // Requires the exact class, so an instance of any subclass is never equal to a
         // RegistryElement.
         if(RegistryElement.class.equals(obj.getClass())) {
            RegistryElement other = (RegistryElement) obj;
            return (_authData == null ? other._authData == null : _authData.equals(other._authData)) &&
                  (_authDataProvider == null ? other._authDataProvider == null : _authDataProvider.equals(other._authDataProvider));
         }
         return false;
      }
      
      @Override
      public int hashCode() {
         int hash = _cachedHashCode;
         // If the computed hash happens to be 0, it is recomputed on every call, but the result
         // stays correct.
         if(hash == 0) {
            hash = 17;
            // Worked example: with both fields null the hash is 17*31 = 527, then 527*31 = 16337.
            hash = 31*hash + (_authData != null ? _authData.hashCode() : 0);
            hash = 31*hash + (_authDataProvider != null ? _authDataProvider.hashCode() : 0);
            _cachedHashCode = hash;
         }
         return hash;
      }
   }
}
