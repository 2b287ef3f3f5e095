package com.vmware.vise.mvc.datastorebrowser.model;

import com.vmware.vim.binding.vim.host.DatastoreBrowser;

/**
 * File item that extends the Folder Item class.
 */
public class FileItem extends FolderItem {

   /**
    * Size of the FileItem.
    */
   public long size;

   /**
    * CSS class name of the FileItem.
    */
   public String className;
   /**
    * Whether the file is support for inflating.
    */
   public boolean isInflatable;
   /**
    * Whether the file is in an encrypted disk.
    */
   public boolean isEncrypted;
   /**
    * Raw file info from the datastore browser, kept alongside the derived fields above.
    */
   public DatastoreBrowser.FileInfo fileInfo;

   /**
    * Overrides the folder tag so a file is reported as "file" even though it extends FolderItem.
    */
   @Override public String getType() {
      return "file";
   }

}
