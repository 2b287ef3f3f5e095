/*
 * Collects the internal vsan version annotations in one registry: three constants pick out the
 * newest, LTS and oldest classes, and a static initializer fills a list ordered from newest to
 * oldest, so the constants match its first, second and last entries.
 */
package com.vmware.vim.vsan.binding.vsan.version.internal;

import java.util.ArrayList;

/**
 * VSAN versions Internal implementation class
 */
public class versions {
   /**
    * A compile-time constant, so Java inlines the value true wherever other classes read it.
    */
   public static final boolean BUILT_ON_MAIN = true;

   public static final Class<?> VSAN_VERSION_NEWEST = vsandev.class;
   public static final Class<?> VSAN_VERSION_LTS = v9_1_0_0.class;
   public static final Class<?> VSAN_VERSION_OLDEST = version3.class;

   /**
    * Holds 24 classes once the class is initialized: index 0 is vsandev and index 23 is version3.
    */
   public static final ArrayList<Class<?>> VSAN_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      // List all the versions in descending order (... higher to older)
      VSAN_VERSIONS_LIST.add(vsandev.class);
      // Second entry, the same class as VSAN_VERSION_LTS.
      VSAN_VERSIONS_LIST.add(v9_1_0_0.class);
      VSAN_VERSIONS_LIST.add(v9_0_0_0.class);
      VSAN_VERSIONS_LIST.add(version23.class);
      VSAN_VERSIONS_LIST.add(version22.class);
      VSAN_VERSIONS_LIST.add(version21.class);
      VSAN_VERSIONS_LIST.add(version20.class);
      VSAN_VERSIONS_LIST.add(version19.class);
      VSAN_VERSIONS_LIST.add(version18.class);
      VSAN_VERSIONS_LIST.add(version17.class);
      VSAN_VERSIONS_LIST.add(version16.class);
      VSAN_VERSIONS_LIST.add(version15.class);
      VSAN_VERSIONS_LIST.add(version14.class);
      VSAN_VERSIONS_LIST.add(version13.class);
      VSAN_VERSIONS_LIST.add(version12.class);
      VSAN_VERSIONS_LIST.add(version11.class);
      VSAN_VERSIONS_LIST.add(version10.class);
      VSAN_VERSIONS_LIST.add(version9.class);
      VSAN_VERSIONS_LIST.add(version8.class);
      VSAN_VERSIONS_LIST.add(version7.class);
      VSAN_VERSIONS_LIST.add(version6.class);
      VSAN_VERSIONS_LIST.add(version5.class);
      VSAN_VERSIONS_LIST.add(version4.class);
      VSAN_VERSIONS_LIST.add(version3.class);
   }
}
