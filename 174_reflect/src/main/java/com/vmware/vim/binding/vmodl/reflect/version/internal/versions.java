/*
 * Gathers the three internal reflect version annotation types as class constants: version3 serves
 * as both the newest and the LTS version, and version1 as the oldest.
 */
package com.vmware.vim.binding.vmodl.reflect.version.internal;

/** @exclude */
public class versions {
   public static final boolean BUILT_ON_MAIN = true;
   public static final Class< ? > VMODL_REFLECT_VERSION_NEWEST = version3.class;
   public static final Class< ? > VMODL_REFLECT_VERSION_LTS = version3.class;
   public static final Class< ? > VMODL_REFLECT_VERSION_OLDEST = version1.class;

   public static final java.util.ArrayList<Class< ? >> VMODL_REFLECT_VERSIONS_LIST = new java.util.ArrayList<Class< ? >>();
   static {
       // Added newest first, so index 0 holds version3 and the last index holds version1.
       VMODL_REFLECT_VERSIONS_LIST.add(version3.class);
       VMODL_REFLECT_VERSIONS_LIST.add(version2.class);
       VMODL_REFLECT_VERSIONS_LIST.add(version1.class);
   }
}
