package com.vmware.vise.vim.commons.security.internal;

/**
 * Told when an endpoint's credential provider is added to or removed from a registry.
 */
public interface AuthDataRegistryListener {
   /**
    * Called after an endpoint's credential provider has been added.
    */
   void authDataAdded(AuthDataRegistryEvent event);

   /**
    * Called after an endpoint's credential provider has been removed.
    */
   void authDataRemoved(AuthDataRegistryEvent event);
}
