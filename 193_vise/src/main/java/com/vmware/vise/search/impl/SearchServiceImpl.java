/*
 * SearchService that reads the registry's metadata directory once, at construction, and returns
 * that same instance on every call. Only the directory is kept, not the registry itself.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.SearchService;
import com.vmware.vise.search.metadata.MetadataDirectory;

import org.apache.commons.lang3.Validate;

final class SearchServiceImpl implements SearchService {

   private final MetadataDirectory _metadataDirectory;

   SearchServiceImpl(SearchServiceExtensionRegistryInternal extensionRegistry) {
      Validate.notNull(extensionRegistry);
      _metadataDirectory = extensionRegistry.getMetadataDirectory();
   }

   @Override
   public MetadataDirectory getMetadataDirectory() {
      return _metadataDirectory;
   }

}
