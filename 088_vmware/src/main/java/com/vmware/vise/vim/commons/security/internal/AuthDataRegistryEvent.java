package com.vmware.vise.vim.commons.security.internal;

import com.vmware.vise.vim.commons.security.AuthDataProvider;
import com.vmware.vise.vim.commons.security.AuthDataRegistry;

/**
 * A change of a registry: the endpoint and the provider added or removed.
 */
public class AuthDataRegistryEvent {
   private final AuthDataRegistry _authDataRegistry;
   private final String _serviceEndpointUrl;
   private final AuthDataProvider _authDataProvider;

   public AuthDataRegistryEvent(AuthDataRegistry authDataRegistry, String serviceEndpointUrl,
         AuthDataProvider authDataProvider) {
      // All three are required, so listeners never get a null. For a removal, the provider is the
      // one removed.
      if (authDataRegistry == null || serviceEndpointUrl == null || authDataProvider == null) {
         throw new IllegalArgumentException("registry, endpoint URL and provider are required");
      }
      _authDataRegistry = authDataRegistry;
      _serviceEndpointUrl = serviceEndpointUrl;
      _authDataProvider = authDataProvider;
   }

   public AuthDataRegistry getAuthDataRegistry() {
      return _authDataRegistry;
   }

   public String getServiceEndpointUrl() {
      return _serviceEndpointUrl;
   }

   public AuthDataProvider getAuthDataProvider() {
      return _authDataProvider;
   }
}
