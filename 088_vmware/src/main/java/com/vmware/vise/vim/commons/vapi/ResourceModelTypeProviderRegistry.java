package com.vmware.vise.vim.commons.vapi;

/**
 * The resource model type providers, by the package of the models they know (null: any model).
 */
public interface ResourceModelTypeProviderRegistry {
   /** Registers a provider; false when it was already registered for the package. */
   boolean registerResourceModelTypeProvider(String packageName, ResourceModelTypeProvider provider);

   /** Unregisters a provider; false when it was not registered for the package. */
   boolean unregisterResourceModelTypeProvider(String packageName, ResourceModelTypeProvider provider);
}
