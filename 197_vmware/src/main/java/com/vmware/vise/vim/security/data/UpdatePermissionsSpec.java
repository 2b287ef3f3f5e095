package com.vmware.vise.vim.security.data;

/**
 * Specifies data for updated permissions
 */
public class UpdatePermissionsSpec {
   /**
    * The full set of permissions to create or modify.
    */
   public PermissionData[] permissions;
}
