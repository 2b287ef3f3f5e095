package com.vmware.vim.binding.vcint.version.internal;

import java.util.ArrayList;

/**
 * Constants for accessing known versions of the vcint namespace.
 */
public class versions {

   /** Whether this build of the vcint bindings was built on the main branch. */
   public static final boolean BUILT_ON_MAIN = false;

   /** The newest version of the vcint namespace. */
   public static final Class<?> VCINT_VERSION_NEWEST = v8_0_1_0.class;
   /** The newest LTS version of the vcint namespace. */
   public static final Class<?> VCINT_VERSION_LTS = v8_0_1_0.class;
   /** The newest dotted version of the vcint namespace. */
   public static final Class<?> VCINT_VERSION_DOTTED = v8_0_1_0.class;
   /** The oldest version of the vcint namespace. */
   public static final Class<?> VCINT_VERSION_OLDEST = v7_0_2_0.class;

   /**
    * List of all supported versions of the vcint namespace in descending order (newest first).
    */
   public static final ArrayList<Class<?>> VCINT_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      // The list must stay ordered newest first, ending with VCINT_VERSION_OLDEST, and must
      // contain only the dotted LTS versions. When a new LTS version is added, insert it at the
      // front and update the constants above to match. The list is a public, mutable ArrayList, so
      // any caller can change its contents.
      VCINT_VERSIONS_LIST.add(v8_0_1_0.class);
      VCINT_VERSIONS_LIST.add(v8_0_0_2.class);
      VCINT_VERSIONS_LIST.add(v8_0_0_1.class);
      VCINT_VERSIONS_LIST.add(v8_0_0_0.class);
      VCINT_VERSIONS_LIST.add(v7_0_3_2.class);
      VCINT_VERSIONS_LIST.add(v7_0_3_1.class);
      VCINT_VERSIONS_LIST.add(v7_0_3_0.class);
      VCINT_VERSIONS_LIST.add(v7_0_2_1.class);
      VCINT_VERSIONS_LIST.add(v7_0_2_0.class);
   }

}
