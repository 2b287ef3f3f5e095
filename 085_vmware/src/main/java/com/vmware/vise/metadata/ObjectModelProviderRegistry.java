package com.vmware.vise.metadata;

/**
 * Defines the interface for a registry that maintains
 * {@link ObjectModelProvider object model providers}.
 */
public interface ObjectModelProviderRegistry {

   /**
    * Registers one object model provider.
    * @param objModProv the object model provider to be registered.
    */
   void registerObjectModelProvider(final ObjectModelProvider objModProv);
}
