package com.vmware.vise.search;

import com.vmware.vise.metadata.ObjectModelProvider;

import org.w3c.dom.Document;

/**
 * SearchServiceExtensionRegistry is a registry of object model providers and
 * search metadata.
 */
public interface SearchServiceExtensionRegistry {
   /**
    * Registers a {@link ObjectModelProvider} for a namespace.
    */
   void registerProvider(ObjectModelProvider provider, String namespace);

   /**
    * Unregisters the {@link ObjectModelProvider} of a namespace.
    */
   void unregisterProvider(String namespace);

   /**
    * Registers a search metadata to the search service.
    *
    * @param sourceId Name of the metadata source.
    * @param metadataDoc The Document Node containing the search metadata.
    */
   void registerMetadata(String sourceId, Document metadataDoc);

   /**
    * Registers a search metadata to the search service. This method allow
    * custom resource loading.
    *
    * @param sourceId Name of the metadata source.
    * @param metadataDoc The Document Node containing the search metadata.
    * @param resourceClassLoader A resource {@link ClassLoader} to be used to
    * load resource bundle from it. May be null.
    * @param resourceBundleName The name of the custom resource bundle to use
    * for this source. May be null.
    */
   void registerMetadata(String sourceId, Document metadataDoc,
         ClassLoader resourceClassLoader, String resourceBundleName);

   /**
    * Unregisters a search metadata descriptor from the search service.
    *
    * @param sourceId Name of the metadata source.
    */
   void unregisterMetadata(String sourceId);
}
