package com.vmware.vim.binding.sso.version.internal;

import java.util.ArrayList;

/**
 * Internal counterpart of the public registry. It lists the same version names in the same order,
 * but each entry points to the internal package, so a version added to one registry should be
 * added to the other too.
 */
public class versions {

   /**
    * Flag that indicates whether this build was built on main
    */
   public static final boolean BUILT_ON_MAIN = true;

   /**
    * The "newest" internal sso version available.
    */
   public static final Class<?> SSO_VERSION_NEWEST = com.vmware.vim.binding.sso.version.internal.version3_7.class;
   /**
    * The "LTS" (aka Long-Term-Support) internal sso version.
    */
   public static final Class<?> SSO_VERSION_LTS = com.vmware.vim.binding.sso.version.internal.version3_7.class;
   /**
    * The "oldest" internal sso version available.
    */
   public static final Class<?> SSO_VERSION_OLDEST = com.vmware.vim.binding.sso.version.internal.version1.class;

   /**
    * The list of all versions. This list is delivered "in order", i.e. latest version leads, etc.
    */
   public static final ArrayList<Class<?>> SSO_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      // Filled once when the class is initialised. The list stays mutable, so any caller can
      // reorder or extend it for everyone. Keep newest first and version1 last to match the
      // constants above.
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.internal.version3_7.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.internal.version3_5.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.internal.version3_2.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.internal.version3_1.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.internal.version3.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.internal.version2_5.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.internal.version2.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.internal.version1_5.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.internal.version1.class);
   }
}
