// Stand-in for the content repository library: the changes of a transaction, applied together;
// a change to a node the user may not write fails with CRAccessDeniedException.
package com.vmware.vim.zeppelin.cr.versionctrl;

import com.vmware.vim.zeppelin.cr.fs.CRFileData;

import java.util.List;
import java.util.Map;

public interface CRChangeset {
   void addFile(String path, List<com.vmware.vim.zeppelin.cr.auth.CRAccessControl> acls, CRFileData data,
         Map<String, String> metadata);

   void updateFile(String path, CRFileData data, Map<String, String> metadata, boolean trackRevision);

   void deleteFile(String path);

   void deleteFolder(String path);
}
