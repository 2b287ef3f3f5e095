package com.vmware.vise.vim.commons.security;

/**
 * The credential providers of a user session, one per service endpoint URL.
 */
public interface AuthDataRegistry {
   void add(String serviceEndpointUrl, AuthDataProvider authDataProvider);

   boolean remove(String serviceEndpointUrl);

   /**
    * Removes the provider only while the expected one is the one registered.
    */
   boolean remove(String serviceEndpointUrl, AuthDataProvider expectedValue);
}
