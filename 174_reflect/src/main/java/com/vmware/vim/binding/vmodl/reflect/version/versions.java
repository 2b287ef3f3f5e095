/*
 * Records the public reflect version annotation types as class constants, with version3 named both
 * newest and LTS and version1 named oldest.
 */
package com.vmware.vim.binding.vmodl.reflect.version;

/** @exclude */
public class versions {
   public static final boolean BUILT_ON_MAIN = true;
   public static final Class< ? > VMODL_REFLECT_VERSION_NEWEST = version3.class;
   public static final Class< ? > VMODL_REFLECT_VERSION_LTS = version3.class;
   public static final Class< ? > VMODL_REFLECT_VERSION_OLDEST = version1.class;

   public static final java.util.ArrayList<Class< ? >> VMODL_REFLECT_VERSIONS_LIST = new java.util.ArrayList<Class< ? >>();
   static {
       // Filled once at class initialization in descending order, so iterating from index 0 walks
       // version3, version2, then version1.
       VMODL_REFLECT_VERSIONS_LIST.add(version3.class);
       VMODL_REFLECT_VERSIONS_LIST.add(version2.class);
       VMODL_REFLECT_VERSIONS_LIST.add(version1.class);
   }
}
