// Stand-in for the content repository library: a user or group of the repository.
package com.vmware.vim.zeppelin.cr.auth;

import java.io.Serializable;

public class CRUser implements Serializable {
   private static final long serialVersionUID = 1L;
   private final String _name;
   private final boolean _group;

   public CRUser(String name, boolean group) {
      _name = name;
      _group = group;
   }

   public String getName() {
      return _name;
   }

   public boolean isGroup() {
      return _group;
   }
}
