package com.vmware.vise.search;

import com.vmware.vise.search.metadata.MetadataDirectory;

/**
 * The SearchService provides a way to get the metadata of the managed objects
 * in the inventory.
 */
public interface SearchService {

   /**
    * Retrieve the metadata.
    *
    * @return the {@link MetadataDirectory}
    */
   MetadataDirectory getMetadataDirectory();

}
