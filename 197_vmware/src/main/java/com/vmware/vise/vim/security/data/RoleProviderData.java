package com.vmware.vise.vim.security.data;

/**
 * Specifies role providers with their names, versions and corresponding objects.
 */
public class RoleProviderData {
   /**
    * Holds a role provider as an untyped object, with a label and a version.
    */
   public String label;
   public String version;
   public Object provider;
}
