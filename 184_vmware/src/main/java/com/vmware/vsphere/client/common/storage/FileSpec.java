package com.vmware.vsphere.client.common.storage;

import com.vmware.vim.binding.vim.host.DatastoreBrowser;

/**
 * Wrapper class for SearchSpec and subfolder query
 */
public class FileSpec {
   public DatastoreBrowser.SearchSpec searchSpec;
   /**
    * Whether the search should also cover subfolders of the datastore path.
    */
   public boolean subFolders;
   /**
    * The folder that the search starts from.
    */
   public String datastorePath;
}
