/*
 * Holds the internal eam version annotation types as class constants and fills one shared list
 * with all twenty of them in a static initializer, newest first, so callers can scan from the
 * newest version down to the oldest.
 */
package com.vmware.vim.binding.eam.version.internal;

import java.util.ArrayList;

/**
 * Following static definitions are internal.
 * Developers should not rely on them.
 */
public class versions {
   public static final boolean BUILT_ON_MAIN = true;
   /**
    * Must match the first entry added to the list below, so a new version has to be set here and
    * added there.
    */
   public static final Class<?> EAM_VERSION_NEWEST = version9_1.class;
   /**
    * Set one step behind the newest, although every version annotation shown carries the LTS kind.
    */
   public static final Class<?> EAM_VERSION_LTS = version9_0.class;
   public static final Class<?> EAM_VERSION_OLDEST = version1.class;
   /**
    * Index 0 holds version9_1 and the last index holds version1, so get(0) and get(size() - 1)
    * equal the newest and oldest constants.
    */
   public static final ArrayList<Class<?>> EAM_VERSIONS_LIST = new ArrayList<Class<?>>();
   static {
      // Add versions in reverse order!
      EAM_VERSIONS_LIST.add(version9_1.class);
      EAM_VERSIONS_LIST.add(version9_0.class);
      EAM_VERSIONS_LIST.add(version8_3.class);
      EAM_VERSIONS_LIST.add(version8_2.class);
      EAM_VERSIONS_LIST.add(version7_6.class);
      EAM_VERSIONS_LIST.add(version7_5.class);
      EAM_VERSIONS_LIST.add(version7_4.class);
      EAM_VERSIONS_LIST.add(version7_3.class);
      EAM_VERSIONS_LIST.add(version7_2.class);
      EAM_VERSIONS_LIST.add(version7_1.class);
      EAM_VERSIONS_LIST.add(version7.class);
      EAM_VERSIONS_LIST.add(version6_9.class);
      EAM_VERSIONS_LIST.add(version6_8.class);
      EAM_VERSIONS_LIST.add(version6_7.class);
      EAM_VERSIONS_LIST.add(version6_5.class);
      EAM_VERSIONS_LIST.add(version6.class);
      EAM_VERSIONS_LIST.add(version3.class);
      EAM_VERSIONS_LIST.add(version2_5.class);
      EAM_VERSIONS_LIST.add(version2.class);
      EAM_VERSIONS_LIST.add(version1.class);
   }
}
