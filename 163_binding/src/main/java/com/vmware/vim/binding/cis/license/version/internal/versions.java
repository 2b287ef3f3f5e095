/*
 * Gathers the internal license revision annotations into constants and a list; unqualified names
 * resolve to this package's internal annotations.
 */
package com.vmware.vim.binding.cis.license.version.internal;

import java.util.ArrayList;

public class versions {

   public final static boolean BUILT_ON_MAIN = true;

   /**
    * Newest and LTS both name dev; dotted takes version5 instead.
    */
   public final static Class<?> CIS_LICENSE_VERSION_NEWEST = dev.class;
   public final static Class<?> CIS_LICENSE_VERSION_LTS = dev.class;
   public final static Class<?> CIS_LICENSE_VERSION_DOTTED = version5.class;
   public final static Class<?> CIS_LICENSE_VERSION_OLDEST = version1.class;

   /**
    * The static block fills it newest first: dev, then version5 down to version1.
    */
   public static final ArrayList<Class<?>> CIS_LICENSE_VERSIONS_LIST = new ArrayList<>();
   static {
      CIS_LICENSE_VERSIONS_LIST.add(dev.class);
      CIS_LICENSE_VERSIONS_LIST.add(version5.class);
      CIS_LICENSE_VERSIONS_LIST.add(version4.class);
      CIS_LICENSE_VERSIONS_LIST.add(version3.class);
      CIS_LICENSE_VERSIONS_LIST.add(version2.class);
      CIS_LICENSE_VERSIONS_LIST.add(version1.class);

   }
}
