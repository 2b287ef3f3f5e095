package com.vmware.vise.vim.security.data;

/**
 * DataObject used by edit role command to bind data to client spec object.
 */
public class EditRoleSpec {
   /**
    * roleId picks the role to change; the other fields carry its new values.
    */
   public String roleId;
   public String roleName;
   public String roleDescription;
   public String[] privileges;
}
