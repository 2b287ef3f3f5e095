package com.vmware.vise.vim.security.data;

/**
 * DataObject used by remove role command to bind data to client spec object.
 */
public class RemoveRoleSpec {
   /**
    * ID of the role that is to be deleted.
    */
   public String roleId;
}
