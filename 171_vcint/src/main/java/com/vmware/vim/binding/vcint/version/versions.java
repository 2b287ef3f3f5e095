package com.vmware.vim.binding.vcint.version;

import java.util.ArrayList;

/**
 * Helper class which identifies newest and LTS versions in the namespace.
 * User could use this information to decide what version scheme is needed.
 */
public class versions extends Object {
   /**
    * Determines whether versions in this namespace were built on the
    * main branch.
    */
   public static final boolean BUILT_ON_MAIN = false;
   /**
    * Newest version in namespace.
    */
   public static final Class<?> VCINT_VERSION_NEWEST = v8_0_1_0.class;
   /**
    * Latest LTS version in namespace.
    */
   public static final Class<?> VCINT_VERSION_LTS = v8_0_1_0.class;
   /**
    * Latest dot release in namespace (or inlined with LTS if no dot
    * release exists).
    */
   public static final Class<?> VCINT_VERSION_DOTTED = v8_0_1_0.class;
   /**
    * Oldest version in namespace.
    */
   public static final Class<?> VCINT_VERSION_OLDEST = v7_0_2_0.class;
   /**
    * Every version in the namespace, newest first.
    */
   public static final ArrayList<Class<?>> VCINT_VERSIONS_LIST;

   static {
      // Holds only release versions, never feature or development ones, ordered newest first. It
      // must agree with the newest and oldest constants above: the first entry is v8_0_1_0, the
      // last v7_0_2_0. Adding a release means inserting it at its place here and updating those
      // constants. The list is public and mutable.
      VCINT_VERSIONS_LIST = new ArrayList<Class<?>>();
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
