/*
 * Gathers the vSAN version annotation types into static constants: newest, LTS and oldest markers,
 * plus one ordered list built once when the class initializes. Callers read these fields directly,
 * and the three markers match the first, second and last list entries.
 */
package com.vmware.vim.vsan.binding.vsan.version;

import java.util.ArrayList;

/**
 * Holds only static fields and a static initializer; nothing here needs an instance.
 */
public
class versions
{
   /**
    * A compile-time constant set to true; because it is a static final boolean, the compiler
    * copies its value into the classes that read it.
    */
   public static final boolean BUILT_ON_MAIN = true;
   /**
    * Newest VSAN version
    */
   public static final Class<?> VSAN_VERSION_NEWEST = vsandev.class;
   /**
    * LTS VSAN version
    */
   public static final Class<?> VSAN_VERSION_LTS = v9_1_0_0.class;
   /**
    * Oldest VSAN version
    */
   public static final Class<?> VSAN_VERSION_OLDEST = version3.class;

   /**
    * List of all VSAN version classes, from newest to oldest.
    */
   public static final ArrayList<Class<?>> VSAN_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      /* ==========================  Development Version  ================================ */
      VSAN_VERSIONS_LIST.add(vsandev.class);

      /* ==========================  Release Versions     ================================ */
      VSAN_VERSIONS_LIST.add(v9_1_0_0.class);
      // Release entries go in descending age, so a lower index means a newer version; the LTS
      // marker v9_1_0_0 sits at index 1, just after the development entry.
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
      // The last entry matches VSAN_VERSION_OLDEST. With vsandev first, the list holds 24 classes,
      // so version3 is at index 23; a new release belongs right after vsandev.
      VSAN_VERSIONS_LIST.add(version3.class);
   }
}
