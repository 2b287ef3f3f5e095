/*
 * Lets a listener written against the deprecated AuthDataRegistryListener receive events from the
 * commons security registry. Each callback first converts the new event into a deprecated one and
 * then forwards it. The conversion wraps the event's registry, fetches the auth data once, and
 * serves that snapshot from an anonymous provider. equals and hashCode delegate to the wrapped
 * listener, so fresh adapters around the same listener compare equal.
 */
package com.vmware.vise.search.auth.internal;

import com.vmware.vise.search.auth.AuthDataProvider;
import com.vmware.vise.search.auth.AuthDataRegistry;
import com.vmware.vise.vim.commons.security.AuthData;

import org.apache.commons.lang.Validate;

/**
 * 
 * Adapter of deprecated {@link AuthDataRegistryListener}
 * to the new {@link com.vmware.vise.vim.commons.security.internal.AuthDataRegistryListener}
 */
public class AuthDataRegistryListenerAdapter implements
      com.vmware.vise.vim.commons.security.internal.AuthDataRegistryListener {
   
   private final AuthDataRegistryListener _deprecatedListener;
   
   public AuthDataRegistryListenerAdapter(AuthDataRegistryListener deprecatedListener) {
      // A null listener is rejected with an IllegalArgumentException here, not later during a
      // callback.
      Validate.notNull(deprecatedListener);
      _deprecatedListener = deprecatedListener;
   }

   @Override
   public void authDataAdded(com.vmware.vise.vim.commons.security.internal.AuthDataRegistryEvent event) {
      // The conversion calls the event's provider, so any exception from fetching auth data is
      // thrown before the deprecated listener is called.
      AuthDataRegistryEvent deprecatedEvent = convertEventToDeprecatedEvent(event);
      _deprecatedListener.authDataAdded(deprecatedEvent);
   }

   @Override
   public void authDataRemoved(com.vmware.vise.vim.commons.security.internal.AuthDataRegistryEvent event) {
      AuthDataRegistryEvent deprecatedEvent = convertEventToDeprecatedEvent(event);
      _deprecatedListener.authDataRemoved(deprecatedEvent);
   }
   
   @Override
   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      }
      if(obj instanceof AuthDataRegistryListenerAdapter){
         AuthDataRegistryListenerAdapter other = (AuthDataRegistryListenerAdapter) obj;
         return _deprecatedListener.equals(other._deprecatedListener);
      }
      if (obj instanceof com.vmware.vise.vim.commons.security.internal.AuthDataRegistryListener){
         return _deprecatedListener.equals(obj);
      }
      return false;
   }
   
   @Override
   public int hashCode() {
      return _deprecatedListener.hashCode();
   }
   
   private static AuthDataRegistryEvent convertEventToDeprecatedEvent(
         com.vmware.vise.vim.commons.security.internal.AuthDataRegistryEvent event) {
      // The cast requires the event's registry to be an AuthDataRegistryInternal. Any other type
      // fails here with a ClassCastException.
      AuthDataRegistry deprecatedRegistry = new AuthDataRegistryImpl(
            (com.vmware.vise.vim.commons.security.internal.AuthDataRegistryInternal) event.getAuthDataRegistry());
      
      final String serviceEndpointUrl = event.getServiceEndpointUrl();
      // The auth data is fetched once, at conversion time. Later calls through the deprecated
      // event do not reach the real provider again.
      AuthData realAuthData = 
            event.getAuthDataProvider().getAuthData(serviceEndpointUrl);
      
      final com.vmware.vise.search.auth.AuthData deprecatedAuthData = 
            new com.vmware.vise.search.auth.AuthData(realAuthData.getToken(), realAuthData.getPrivateKey());
      
      // This provider ignores its endpoint argument and returns the same snapshot for any URL.
      AuthDataProvider deprecatedProvider = new AuthDataProvider() {
         @Override
         public com.vmware.vise.search.auth.AuthData getAuthData(String serviceEndpointUrl) {
            return deprecatedAuthData;
         }
      };
      
      // The event holds a RegistryElement built from a provider, so getAuthData on that element is
      // null and getAuthDataProvider returns the snapshot provider.
      return new AuthDataRegistryEvent(
            deprecatedRegistry, serviceEndpointUrl, 
            new AuthDataRegistryImpl.RegistryElement(deprecatedProvider)
            );
   }
}
