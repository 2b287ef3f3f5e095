/*
 * Publishes the vcint version classes as constants: the newest, long-term and oldest ones. It also
 * publishes a list that the static initializer fills exactly once, when the class is initialized.
 */
package com.vmware.vim.binding.vcint.version;

import java.util.ArrayList;

public class versions
{
   public static final boolean BUILT_ON_MAIN = true;

   public static final Class<?>   VCINT_VERSION_NEWEST   = unstable.class;
   /**
    * This is the class the list stores at index 1, directly after unstable.
    */
   public static final Class<?>   VCINT_VERSION_LTS      = v9_1_0_0.class;
   public static final Class<?>   VCINT_VERSION_OLDEST   = v7_0_2_0.class;
   /**
    * Holds 15 entries ordered newest to oldest. Index 0 matches VCINT_VERSION_NEWEST, and the last
    * entry, v7_0_2_0, matches VCINT_VERSION_OLDEST.
    */
   public static final ArrayList<Class<?>>  VCINT_VERSIONS_LIST    = new ArrayList<Class<?>>();

   static {
      // Add backwards chained versions
      VCINT_VERSIONS_LIST.add(unstable.class);

      // LTS version (9.1)
      VCINT_VERSIONS_LIST.add(v9_1_0_0.class);

      VCINT_VERSIONS_LIST.add(v9_0_0_0.class);
      VCINT_VERSIONS_LIST.add(v8_0_3_1.class);
      VCINT_VERSIONS_LIST.add(v8_0_3_0.class);
      VCINT_VERSIONS_LIST.add(v8_0_2_0.class);
      VCINT_VERSIONS_LIST.add(v8_0_1_0.class);

      // 8.X
      VCINT_VERSIONS_LIST.add(v8_0_0_2.class);
      VCINT_VERSIONS_LIST.add(v8_0_0_1.class);
      VCINT_VERSIONS_LIST.add(v8_0_0_0.class);

      // 7.X
      VCINT_VERSIONS_LIST.add(v7_0_3_2.class);
      VCINT_VERSIONS_LIST.add(v7_0_3_1.class);
      VCINT_VERSIONS_LIST.add(v7_0_3_0.class);
      VCINT_VERSIONS_LIST.add(v7_0_2_1.class);
      VCINT_VERSIONS_LIST.add(v7_0_2_0.class);
   }

}
