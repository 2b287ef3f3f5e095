/*
 * Groups a datastore path, a datastore browser search spec and a subfolders flag.
 */
package com.vmware.vsphere.client.common.storage;

import com.vmware.vim.binding.vim.host.DatastoreBrowser;
import com.vmware.vise.core.model.data;

@data
public class FileSpec {
   public String datastorePath;
   public DatastoreBrowser.SearchSpec searchSpec;
   public boolean subFolders;
}
