/*
 * Builds a SearchService. It publishes the default namespace to two static holders, reserves that
 * namespace, and registers the default provider there and under a fixed inventory namespace. It
 * then adds the built-in descriptor sources to the registry's metadata directory as reserved
 * sources, and wraps the registry in a SearchServiceImpl. Because the namespace is stored in
 * static state, each call replaces the default namespace for all users of NamespaceUtils and
 * ManagedObjectUtil.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.search.SearchService;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import org.apache.commons.lang3.Validate;

/**
 * Factory for all search api instances: SearchService, MetadataDirectory.
 */
public class SearchServiceFactory {

   /**
    * A second namespace served by the same default provider. It is never reserved, so later
    * registerProvider or unregisterProvider calls may replace or remove its provider.
    */
   private static final String INVENTORY_SERVICE_NAMESPACE = "inventoryservice";

   /**
    * Create new instance of a {@link SearchService}.
    */
   public static SearchService newSearchService(
         SearchServiceExtensionRegistryInternal registry,
         String defaultNamespace,
         ObjectModelProvider defaultObjectModelProvider) {
      Validate.notNull(registry);
      Validate.notNull(defaultNamespace);
      Validate.notNull(defaultObjectModelProvider);

      // assign to static field in NamespaceUtils
      NamespaceUtils.DEFAULT_NAMESPACE = defaultNamespace;

      // set default namespace also in ManagedObjectUtil
      ManagedObjectUtil.setDefaultNamespace(defaultNamespace);

      // register default object model provider
      registry.addReservedNamespace(defaultNamespace);
      // The namespace must be reserved before this call so that the registry takes its addIfAbsent
      // path. If the same registry already holds a provider there, for example from an earlier
      // call with the same namespace, this throws IllegalStateException.
      registry.registerProvider(defaultObjectModelProvider,
            NamespaceUtils.DEFAULT_NAMESPACE);

      // The same provider instance is registered a second time. Because this namespace is not
      // reserved, any provider already there is overwritten and only a warning is logged.
      registry.registerProvider(defaultObjectModelProvider,
            INVENTORY_SERVICE_NAMESPACE);

      // add descriptor sources to the registered search service extensions
      // directory
      addDescriptorSources(registry.getMetadataDirectory());

      // and return the new SearchService instance
      return new SearchServiceImpl(registry);
   }

   /**
    * Includes all builtin metadata descriptors into the set of reserved
    * sources of the given {@link MetadataDirectory}.
    */
   private static void addDescriptorSources(MetadataDirectory d) {
      // The embedded "searchDescriptors" source is added first. Each named source after it is
      // built from its metadata name and an optional resource bundle name.
      d.addReservedSource(MetadataUtil.getEmbeddedDescriptorSource("searchDescriptors"));
      // The second argument is the resource bundle name; where it is null, no bundle name is
      // passed to createDescriptorSource.
      addDescriptorSource(d, "tagging-service-search-metadata", "TaggingSearch");
      addDescriptorSource(d, "scheduled-ops-service-search-metadata", null);
      addDescriptorSource(d, "eam-service-search-metadata", null);
      addDescriptorSource(d, "rp-service-search-metadata", null);
      addDescriptorSource(d, "alarm-service-search-metadata", null);
      addDescriptorSource(d, "event-service-search-metadata", null);
      addDescriptorSource(d, "ds-cluster-service-search-metadata", null);
      addDescriptorSource(d, "provisioning-service-search-metadata", null);
      addDescriptorSource(d, "folder-service-search-metadata", null);
      addDescriptorSource(d, "storage-service-search-metadata", "StorageServiceSearch");
      addDescriptorSource(d, "spbm-service-search-metadata", null);
      addDescriptorSource(d, "host-service-search-metadata", "HostServiceSearch");
      addDescriptorSource(d, "vcextension-service-search-metadata", null);
      addDescriptorSource(d, "library-service-search-metadata", "LibraryServiceSearch");
      addDescriptorSource(d, "network-service-search-metadata", "NetworkServiceSearch");
      addDescriptorSource(d, "cluster-service-search-metadata", "ClusterServiceSearch");
      addDescriptorSource(d, "sso-adminservice-search-metadata", null);
      addDescriptorSource(d, "hostprofile-service-search-metadata", null);
      addDescriptorSource(d, "mixed-service-search-metadata", null);
      addDescriptorSource(d, "security-service-search-metadata", null);
      addDescriptorSource(d, "vm-service-search-metadata", "VmServiceSearch");
      addDescriptorSource(d, "license-service-search-metadata", null);
      addDescriptorSource(d, "cm-service-search-metadata",
                          "ComponentManagerServiceSearch");
      addDescriptorSource(d, "autodeploy-service-search-metadata",
                          "AutoDeployServiceSearch");
   }

   private static void addDescriptorSource(MetadataDirectory d, String metadataSource,
         String resourceBundleName) {
      // These built-in sources go in through addReservedSource, whereas sources registered through
      // the registry's registerMetadata use addSource.
      d.addReservedSource(MetadataUtil.createDescriptorSource(metadataSource, resourceBundleName));
   }

}
