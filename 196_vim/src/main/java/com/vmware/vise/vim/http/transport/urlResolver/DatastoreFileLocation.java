package com.vmware.vise.vim.http.transport.urlResolver;

import java.net.URL;

/**
 * Pairs a datastore path such as "[ds] Folder/file.vmdk" with its resolved URL; the file name is
 * derived lazily and cached.
 */
public class DatastoreFileLocation {
   private String _datastorePath;
   private String _fileName;
   private URL _fileUrl;

   public DatastoreFileLocation(String datastorePath, URL fileUrl) {
      _datastorePath = datastorePath;
      _fileUrl = fileUrl;
   }

   public String getDatastorePath() {
      return _datastorePath;
   }

   public URL getFileUrl() {
      return _fileUrl;
   }

   /**
    * Cached after the first call; the trailing-slash trim below also permanently changes
    * _datastorePath, which affects getRelativePath.
    */
   public String getFileName() {
      if (_fileName != null) {
         return _fileName;
      }

      // remove a trailing slash if any (example path: '[DATASTORE] Folder/')
      if (_datastorePath.endsWith("/")) {
         _datastorePath = _datastorePath.substring(0, _datastorePath.length() - 1);
      }

      // retrieve the file located after the last "/" character
      int lastFolderSeparatorIndex = _datastorePath.lastIndexOf("/");
      if (lastFolderSeparatorIndex >= 0) {
         // Example: "[ds] Folder/a.vmdk" gives "a.vmdk"; "[ds] Folder/" gives "Folder" after the
         // slash is trimmed.
         _fileName = _datastorePath.substring(lastFolderSeparatorIndex + 1).trim();
      } else {
         // if no "/" character is found, take the file located after the "]"
         // datastore separator character
         int datastoreNameIndex = _datastorePath.indexOf("]");
         if (datastoreNameIndex >= 0) {
            // Example: "[ds] a.vmdk" gives "a.vmdk"; a path with neither "/" nor "]" is returned
            // whole.
            _fileName = _datastorePath.substring(datastoreNameIndex + 1).trim();
         } else {
            _fileName = _datastorePath;
         }
      }

      return _fileName;
   }

   /**
    * Returns the portion of the datastore path after the specified base Path.
    * If the base path is null or empty, or _datastorePath does not start with it,
    * null is returned.
    * @param basePath The base path to be removed from _datastorePath to
    *                 obtain the relative path for this datastore location
    * @return The relative portion of the _datastorePath
    */
   public String getRelativePath(String basePath) {
      if (basePath == null || basePath.isEmpty() || !_datastorePath.startsWith(basePath)) {
         return null;
      }
      // Example: base "[ds] Folder" and path "[ds] Folder/sub/a.vmdk" give "sub/a.vmdk"; an exact
      // match gives "".
      String result = _datastorePath.substring(basePath.length());
      if (result.startsWith("/")) {
         result = result.substring(1);
      }
      return result.trim();
   }
}
