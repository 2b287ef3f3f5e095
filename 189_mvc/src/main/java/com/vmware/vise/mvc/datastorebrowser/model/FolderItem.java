package com.vmware.vise.mvc.datastorebrowser.model;

import com.vmware.vim.binding.vim.FileManager;

import java.util.Calendar;

/**
 * Folder item that extends the Datastore Item class.
 */
public class FolderItem extends DatastoreItem {
   /**
    * Contains information on when the FileItem was last modified.
    */
   public Calendar lastModified;

   @Override public String getType() {
      return "folder";
   }
   
   /**
    * Defaults every folder or file item to the plain File type until a caller sets something else.
    */
   public String fileType   = FileManager.FileType.File.toString();

}
