package com.vmware.vise.vim.security.data;

/**
 * DataObject used by create role command to bind data to client spec object.
 */
public class CreateRoleSpec {
   /**
    * The fields are bound by name from the client request.
    */
   public String roleName;
   public String[] privileges;
   public String description;
}
