package com.vmware.vise.metadata;

import java.util.List;

/**
 * Defines the interface for internal clients of a registry that maintains
 * {@link ObjectModelProvider object model providers}.
 *
 */
public interface ObjectModelProviderRegistryInternal
      extends ObjectModelProviderRegistry {

   /**
    * returns a list containing all registered Object Model Providers.
    *
    * When there are no providers a list of zero size is returned. Never null.
    *
    * @return all known object model providers
    */
   List<ObjectModelProvider> getAllObjectModelProviders();
}
