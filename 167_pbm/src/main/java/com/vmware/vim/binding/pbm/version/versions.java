/*
 * Records the pbm version marker types the bindings know: constants name the oldest, newest and
 * LTS versions, and a static initializer fills PBM_VERSIONS_LIST once when the class loads. The
 * list order matters, since its first entry matches PBM_VERSION_NEWEST and its last matches
 * PBM_VERSION_OLDEST.
 */
package com.vmware.vim.binding.pbm.version;

import java.util.ArrayList;

public class versions {

   /**
    * Oldest supported pbm version
    */
   public static final Class<?> PBM_VERSION_OLDEST = version1.class;

   /**
    * newest pbm version
    */
   public static final Class<?> PBM_VERSION_NEWEST = unstable.class;

   /**
    * LTS pbm version
    */
   public static final Class<?> PBM_VERSION_LTS = v9_1_0_0.class;

   /**
    * List of all known PBM versions, newest first.
    */
   public static final ArrayList<Class<?>> PBM_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
         // Index 0 is unstable and index 1 is v9_1_0_0, which is also PBM_VERSION_LTS; to keep the
         // descending order, any new numbered release goes between them.
         PBM_VERSIONS_LIST.add(unstable.class);
         PBM_VERSIONS_LIST.add(v9_1_0_0.class);
         PBM_VERSIONS_LIST.add(v9_0_0_0.class);
         PBM_VERSIONS_LIST.add(v8_0_3_1.class);
         PBM_VERSIONS_LIST.add(v8_0_3_0.class);
         PBM_VERSIONS_LIST.add(v8_0_2_0.class);
         PBM_VERSIONS_LIST.add(v8_0_1_0.class);
         PBM_VERSIONS_LIST.add(v8_0_0_1.class);
         PBM_VERSIONS_LIST.add(v8_0_0_0.class);
         PBM_VERSIONS_LIST.add(v7_0_3_0.class);
         PBM_VERSIONS_LIST.add(v7_0_2_0.class);
         PBM_VERSIONS_LIST.add(v7_0_1_0.class);
         PBM_VERSIONS_LIST.add(v7_0_0_1.class);
         PBM_VERSIONS_LIST.add(v7_0.class);
         PBM_VERSIONS_LIST.add(version14.class);
         PBM_VERSIONS_LIST.add(version13.class);
         PBM_VERSIONS_LIST.add(version12.class);
         PBM_VERSIONS_LIST.add(version11.class);
         PBM_VERSIONS_LIST.add(version2.class);

         // Kept last so that the tail of the list equals PBM_VERSION_OLDEST.
         PBM_VERSIONS_LIST.add(version1.class);
    }

    /**
     * Whether these bindings were built on the main branch.
     */
    public static final boolean BUILT_ON_MAIN = true;
}
