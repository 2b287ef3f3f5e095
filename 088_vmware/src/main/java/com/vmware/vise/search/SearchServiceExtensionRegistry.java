package com.vmware.vise.search;

import com.vmware.vise.metadata.ObjectModelProvider;

import org.w3c.dom.Document;

/**
 * This Registry is used to register providers, unmarshallers and metadata that may
 * be provided by several plugins.
 */
public interface SearchServiceExtensionRegistry {
   /**
    * Providers are keyed by plugin name; unregisterProvider takes only that name.
    */
   void registerProvider(ObjectModelProvider provider,
                         String plugin);

   void unregisterProvider(String plugin);

   /**
    * Metadata, providers and unmarshallers are each registered and removed per plugin name.
    */
   void registerMetadata(String plugin, Document contents);

   /**
    * Explicitly specify the ClassLoader that should be used as "contextClassLoader"
    * when resolving the metadata.
    */
   void registerMetadata(String plugin, Document contents,
                         ClassLoader loader,
                         String packageName);

   /**
    * Removes the metadata registered under the given plugin name, whichever overload registered
    * it.
    */
   void unregisterMetadata(String plugin);

   /**
    * Unmarshallers are keyed by plugin name like providers and metadata.
    */
   void registerUnmarshaller(String plugin,
                             PropertyUnmarshaller unmarshaller);

   void unregisterUnmarshaller(String plugin);
}
