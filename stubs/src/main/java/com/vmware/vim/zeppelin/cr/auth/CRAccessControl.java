// Stand-in for the content repository library: the access of a user or group to a node.
package com.vmware.vim.zeppelin.cr.auth;

import java.io.Serializable;

public class CRAccessControl implements Serializable {
   private static final long serialVersionUID = 1L;
   public static final int PERMISSION_READ_ONLY = 1;
   public static final int PERMISSION_READ_WRITE = 2;

   private final CRUser _user;
   private final int _permission;

   public CRAccessControl(CRUser user, int permission) {
      _user = user;
      _permission = permission;
   }

   public CRUser getUser() {
      return _user;
   }

   public int getPermission() {
      return _permission;
   }
}
