package com.vmware.vim.binding.pbm.version.internal;

import java.util.ArrayList;

/**
 * Provides version constants for pbm.
 */
public class versions {
   /**
    * {@literal true} if this was built from the main branch,
    * or {@literal false} if it's an LTS release branch.
    */
   public static final boolean BUILT_ON_MAIN = true;
   /**
    * The newest supported API version on this build. Note that
    * this will be ahead of {@link #PBM_VERSION_LTS} if {@link #BUILT_ON_MAIN}
    * is {@literal true}, or the same if {@link #BUILT_ON_MAIN} is {@literal false}.
    */
   public static final Class<?> PBM_VERSION_NEWEST = unstable.class;
   /**
    * The newest supported LTS API version on this build.
    */
   public static final Class<?> PBM_VERSION_LTS = v9_1_0_0.class;
   /**
    * The oldest supported API version on this build.
    */
   public static final Class<?> PBM_VERSION_OLDEST = version1.class;
   /**
    * A list of all supported API versions on this build.
    */
   public static final ArrayList<Class<?>> PBM_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      // Add all supported versions to the list
      PBM_VERSIONS_LIST.add(unstable.class);
      // The list runs newest to oldest, after the unstable entry. Its first and last elements
      // match PBM_VERSION_NEWEST and PBM_VERSION_OLDEST, and the second element is
      // PBM_VERSION_LTS. When a release is added, insert it here in order and update the LTS
      // constant. Code that takes index 0 or the last index as the bounds depends on this order.
      // The numbering skips from version2 to version11, so only the listed classes are supported.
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
      PBM_VERSIONS_LIST.add(version1.class);
   }
}
