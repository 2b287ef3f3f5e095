package com.vmware.vim.binding.sso.version;

import java.util.ArrayList;

/**
 * Registry of public sso version marker classes. The first list entry is expected to match
 * SSO_VERSION_NEWEST and the last to match SSO_VERSION_OLDEST, so adding a version means updating
 * both the list head and that constant.
 */
public class versions {

   /**
    * Flag that indicates whether this build was built on main
    */
   public static final boolean BUILT_ON_MAIN = true;

   /**
    * The "newest" sso version available.
    */
   public static final Class<?> SSO_VERSION_NEWEST = com.vmware.vim.binding.sso.version.version3_7.class;
   /**
    * The "LTS" (aka Long-Term-Support) sso version.
    */
   public static final Class<?> SSO_VERSION_LTS = com.vmware.vim.binding.sso.version.version3_7.class;
   /**
    * The "oldest" sso version available.
    */
   public static final Class<?> SSO_VERSION_OLDEST = com.vmware.vim.binding.sso.version.version1.class;

   /**
    * The list of sso versions. This list is delivered "in order", i.e. VERSIONS list leads with the newest version, etc.
    */
   public static final ArrayList<Class<?>> SSO_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      // Order matters: index 0 is the newest, and each later entry is older. Insert a new version
      // at the top, not by appending.
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.version3_7.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.version3_5.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.version3_2.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.version3_1.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.version3.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.version2_5.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.version2.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.version1_5.class);
      SSO_VERSIONS_LIST.add(com.vmware.vim.binding.sso.version.version1.class);
   }
}
