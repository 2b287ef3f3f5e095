package com.vmware.vise.vim.commons.security.internal;

import com.vmware.vise.vim.commons.security.AuthData;
import com.vmware.vise.vim.commons.security.AuthDataRegistry;

/**
 * The registry as the framework reads it: the credentials of an endpoint and change listeners.
 */
public interface AuthDataRegistryInternal extends AuthDataRegistry {
   /**
    * The credentials kept for the endpoint with this URL.
    */
   AuthData get(String serviceEndpointUrl);

   /**
    * Listeners hear of providers added to or removed from this registry.
    */
   void addListener(AuthDataRegistryListener listener);

   void removeListener(AuthDataRegistryListener listener);
}
