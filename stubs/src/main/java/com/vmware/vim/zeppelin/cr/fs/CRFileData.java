// Stand-in for the content repository library: the content of a file revision.
package com.vmware.vim.zeppelin.cr.fs;

import java.io.Serializable;

public class CRFileData implements Serializable {
   private static final long serialVersionUID = 1L;
   private final byte[] _data;

   public CRFileData(byte[] data) {
      _data = data;
   }

   public byte[] getObjData() {
      return _data;
   }
}
