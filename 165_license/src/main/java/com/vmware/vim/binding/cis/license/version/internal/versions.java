/*
 * Names the version marker classes of the internal version package. NEWEST and LTS both point to
 * dev and OLDEST to version1. A static list holds all six markers, ordered from dev down to
 * version1.
 */
package com.vmware.vim.binding.cis.license.version.internal;

import java.util.ArrayList;

public class versions {
   public static final boolean BUILT_ON_MAIN = true;
   public static final Class<?> CIS_LICENSE_VERSION_NEWEST = com.vmware.vim.binding.cis.license.version.internal.dev.class;
   public static final Class<?> CIS_LICENSE_VERSION_LTS    = com.vmware.vim.binding.cis.license.version.internal.dev.class;
   public static final Class<?> CIS_LICENSE_VERSION_OLDEST = com.vmware.vim.binding.cis.license.version.internal.version1.class;
   /**
    * final fixes only the reference. The ArrayList itself is shared by every reader of this class.
    */
   public static final ArrayList<Class<?>> CIS_LICENSE_VERSIONS_LIST;
   static {
      // Filled once, at class initialisation, in newest-to-oldest order: dev first, version1 last.
      CIS_LICENSE_VERSIONS_LIST = new ArrayList<>();
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.internal.dev.class);
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.internal.version5.class);
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.internal.version4.class);
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.internal.version3.class);
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.internal.version2.class);
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.internal.version1.class);
   }
}
