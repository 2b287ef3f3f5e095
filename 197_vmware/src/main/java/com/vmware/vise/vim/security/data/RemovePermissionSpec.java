package com.vmware.vise.vim.security.data;

/**
 * DataObject used by the "Remove permission" command.
 */
public class RemovePermissionSpec {
   /**
    * Identifies the permission that is to be removed.
    */
   public PermissionData permission;
}
