/*
 * Registry that owns three linked structures, all built once in the constructor: a namespace-keyed
 * provider directory, a TypeRef directory that resolves through those providers, and a metadata
 * directory that uses the TypeRef directory. Provider registration and removal go to the provider
 * directory, and reserved namespaces protect their provider from being replaced or removed.
 * Metadata registration turns a document into a descriptor source and adds it to the metadata
 * directory, and unregistration removes it by source id. Reserved namespaces live in a
 * copy-on-write set, so the contains checks need no locking.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.search.ObjectModelProviderDirectory;
import com.vmware.vise.search.metadata.DescriptorSource;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.util.Directory;

import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

/**
 * An implementation of {@link SearchServiceExtensionRegistryInternal}.
 */
final class SearchServiceExtensionRegistryImpl implements SearchServiceExtensionRegistryInternal {

   private static final Log _logger = LogFactory
         .getLog(SearchServiceExtensionRegistryImpl.class);

   private final Directory<ObjectModelProvider> _objectModelProviderDirectory;
   private final TypeRefDirectory _typeRefDirectory;
   private final CopyOnWriteArraySet<String> _reservedNamespaces = new CopyOnWriteArraySet<String>();
   private final MetadataDirectory _defaultMetadataDirectory;

   SearchServiceExtensionRegistryImpl() {
      _objectModelProviderDirectory = new ObjectModelProviderDirectory();
      // The construction order is required: the TypeRef directory needs the provider directory,
      // and the metadata directory needs the TypeRef directory.
      _typeRefDirectory = new TypeRefDirectoryImpl(_objectModelProviderDirectory);
      _defaultMetadataDirectory = MetadataUtil.newMetadataDirectory(_typeRefDirectory);
   }

   @Override
   public TypeRefDirectory getTypeRefDirectory() {
      return _typeRefDirectory;
   }

   @Override
   public void registerProvider(ObjectModelProvider provider, String namespace) {
      Validate.notNull(provider);
      if (StringUtils.isEmpty(namespace)) {
         throw new IllegalArgumentException(
               "Namespace cannot be null or empty.");
      }

      // For a reserved namespace only the first registration succeeds. addIfAbsent keeps any
      // existing provider and returns it, and that non-null return makes this call fail with
      // IllegalStateException.
      if (_reservedNamespaces.contains(namespace)) {
         ObjectModelProvider previousProvider =
               _objectModelProviderDirectory.addIfAbsent(namespace, provider);

         if (previousProvider != null) {
            String msg = "Cannot override ObjectModelProvider at reserved namespace: ";
            msg += namespace;

            throw new IllegalStateException(msg);
         }
      } else {
         // Outside reserved namespaces, add replaces any earlier provider. The replacement is
         // logged as a warning but not rejected.
         ObjectModelProvider previousProvider =
               _objectModelProviderDirectory.add(namespace, provider);

         if (previousProvider != null) {
            _logger.warn("ObjectModelProvider was already registered at "
                  + namespace);
         }
      }
   }

   @Override
   public void unregisterProvider(String namespace) {
      if (StringUtils.isEmpty(namespace)) {
         throw new IllegalArgumentException(
               "Namespace cannot be null or empty.");
      }
      
      // A provider at a reserved namespace can never be removed through this registry, even if one
      // was never registered there.
      if (_reservedNamespaces.contains(namespace)) {
         throw new IllegalStateException(
               "Cannot remove ObjectModelProvider at reserved namespace: "
                     + namespace);
      } else {
         ObjectModelProvider removedProvider =
               _objectModelProviderDirectory.remove(namespace);

         // Removing a namespace that has no provider is not an error; it only logs a warning.
         if (removedProvider == null) {
            _logger.warn("No ObjectModelProvider removed for namespace: "
                  + namespace);
         }
      }
   }

   @Override
   public void registerMetadata(String sourceId, Document metadataDoc,
         ClassLoader resourceClassLoader, String resourceBundleName) {
      Validate.notNull(sourceId);
      Validate.notNull(metadataDoc);

      // The class loader and bundle name may be null; they are passed through unchanged to build
      // the source.
      DescriptorSource source = MetadataUtil.getDescriptorSource(sourceId, metadataDoc,
            resourceClassLoader, resourceBundleName);

      _defaultMetadataDirectory.addSource(source);
   }

   @Override
   public void registerMetadata(String sourceId, Document metadataDoc) {
      Validate.notNull(sourceId);
      Validate.notNull(metadataDoc);

      ClassLoader resourceClassLoader = null;
      String resourceBundleName = null;

      // The short overload passes null for both the loader and the bundle name, so both overloads
      // share one registration path.
      registerMetadata(sourceId, metadataDoc, resourceClassLoader, resourceBundleName);
   }

   @Override
   public void unregisterMetadata(String sourceId) {
      // A null id is silently ignored here, whereas registerMetadata rejects a null id.
      if (sourceId == null) {
         return;
      }

      _defaultMetadataDirectory.removeSource(sourceId);
   }

   @Override
   public MetadataDirectory getMetadataDirectory() {
      return _defaultMetadataDirectory;
   }

   @Override
   public void addReservedNamespace(String reservedNamespace) {
      // Reserving a namespace only affects later calls. A provider already added at that namespace
      // stays in place, and any further registerProvider for the namespace then throws.
      _reservedNamespaces.add(reservedNamespace);
   }
}
