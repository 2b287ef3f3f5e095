package com.vmware.vise.search.impl;

import com.vmware.vise.search.SearchServiceExtensionRegistry;
import com.vmware.vise.search.metadata.MetadataDirectory;

/**
 * An override of {@link SearchServiceExtensionRegistry} which enhances the API
 * of the SearchServiceExtensionRegistry implementation by methods which should
 * be used only from the {@link SearchServiceFactory} class.
 */
interface SearchServiceExtensionRegistryInternal
      extends SearchServiceExtensionRegistry {
   
   /**
    * Returns the type resolver implementation used by this registry instance.
    * 
    * @return TypeRefDirectory
    */
   TypeRefDirectory getTypeRefDirectory();
   
   /**
    * Returns the {@link MetadataDirectory} implementation used by this registry
    * instance.
    * 
    * @return MetadataDirectory
    */
   MetadataDirectory getMetadataDirectory();
   
   /**
    * Adds a namespace which is considered reserved: the provider registered
    * at it can neither be overridden nor removed.
    */
   void addReservedNamespace(String reservedNamespace);
}
