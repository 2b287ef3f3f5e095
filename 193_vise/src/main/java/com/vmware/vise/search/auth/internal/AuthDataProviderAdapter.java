package com.vmware.vise.search.auth.internal;

import com.vmware.vise.vim.commons.security.AuthData;
import com.vmware.vise.vim.commons.security.AuthDataProvider;

/**
 * 
 * Adapter for the old AuthDataProvider using the new AuthDataProvider
 * 
 * 
 */
public class AuthDataProviderAdapter implements AuthDataProvider {

   private final com.vmware.vise.search.auth.AuthDataProvider _deprecatedProvider;

   /**
    * Initializes a new adapter for the specified deprecated auth data provider.
    * 
    * @param deprecatedProvider the provider for the deprecated auth data
    */
   public AuthDataProviderAdapter(
         com.vmware.vise.search.auth.AuthDataProvider deprecatedProvider) {
      _deprecatedProvider = deprecatedProvider;
   }

   /**
    * A new wrapper is built on each call from the deprecated provider's token and key; a null
    * result from that provider ends in a NullPointerException.
    */
   @Override
   public AuthData getAuthData(String serviceEndpointUrl) {
      com.vmware.vise.search.auth.AuthData deprecatedAuthData = _deprecatedProvider.getAuthData(serviceEndpointUrl);
      return new AuthData(
            deprecatedAuthData.getToken(),
            deprecatedAuthData.getPrivateKey());
   }
   
   @Override
   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      }

      if(obj instanceof AuthDataProviderAdapter) {
         AuthDataProviderAdapter other = (AuthDataProviderAdapter) obj;
         return _deprecatedProvider.equals(other._deprecatedProvider);
      }
      // The deprecated provider is compared directly with a provider of the new type, so this
      // equality may not be symmetric.
      if (obj instanceof AuthDataProvider) {
         return _deprecatedProvider.equals(obj);
      }
      return false;
   }
   
   @Override
   public int hashCode() {
      // The hash is the wrapped provider's, so two adapters over the same provider land in the
      // same bucket and match on remove.
      return _deprecatedProvider.hashCode();
   }
}
