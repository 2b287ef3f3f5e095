// Stand-in for the content repository library: one revision of a file, with its metadata.
package com.vmware.vim.zeppelin.cr.versionctrl;

import com.vmware.vim.zeppelin.cr.fs.CRFileData;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CRFileRevision implements Serializable {
   private static final long serialVersionUID = 1L;
   private final int _number;
   private final CRFileData _data;
   private final Map<String, String> _metadata;

   public CRFileRevision(int number, CRFileData data, Map<String, String> metadata) {
      _number = number;
      _data = data;
      _metadata = metadata == null ? new HashMap<>() : new HashMap<>(metadata);
   }

   public int getRevisionNumber() {
      return _number;
   }

   public CRFileData getFileData() {
      return _data;
   }

   public Map<String, String> getFileMetaData() {
      return Collections.unmodifiableMap(_metadata);
   }

   public String getFileMetaDataForKey(String key) {
      return _metadata.get(key);
   }
}
