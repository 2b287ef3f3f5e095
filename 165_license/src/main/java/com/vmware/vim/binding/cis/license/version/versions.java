/*
 * Mirrors the internal versions class but points at markers in the public version package. NEWEST
 * and LTS are both dev, OLDEST is version1, and the list runs dev, version5 down to version1.
 */
package com.vmware.vim.binding.cis.license.version;

import java.util.ArrayList;

public class versions {
   public static final boolean BUILT_ON_MAIN = true;
   public static final Class<?> CIS_LICENSE_VERSION_NEWEST = com.vmware.vim.binding.cis.license.version.dev.class;
   public static final Class<?> CIS_LICENSE_VERSION_LTS    = com.vmware.vim.binding.cis.license.version.dev.class;
   public static final Class<?> CIS_LICENSE_VERSION_OLDEST = com.vmware.vim.binding.cis.license.version.version1.class;
   /**
    * The reference is final, but the list is a plain ArrayList shared by all readers.
    */
   public static final ArrayList<Class<?>> CIS_LICENSE_VERSIONS_LIST;
   static {
      // The static block builds the list once, when the class is first initialised.
      CIS_LICENSE_VERSIONS_LIST = new ArrayList<>();
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.dev.class);
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.version5.class);
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.version4.class);
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.version3.class);
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.version2.class);
      CIS_LICENSE_VERSIONS_LIST.add(com.vmware.vim.binding.cis.license.version.version1.class);
   }
}
