/*
 * Names the cis.kv version annotation types as constants. Only version1 exists here, so each slot
 * refers to it.
 */
package com.vmware.vim.binding.cis.kv.version.internal;

import java.util.ArrayList;

public class versions {
   public static final boolean BUILT_ON_MAIN = false;

   /**
    * The bare name resolves to the internal version1 in this package.
    */
   public static final Class<?> CIS_KV_VERSION_NEWEST = version1.class;
   public static final Class<?> CIS_KV_VERSION_LTS = version1.class;
   public static final Class<?> CIS_KV_VERSION_DOTTED = version1.class;
   public static final Class<?> CIS_KV_VERSION_OLDEST = version1.class;

   public static final ArrayList<Class<?>> CIS_KV_VERSIONS_LIST;
   static {
       // The static initializer fills the list, so its one entry is present once the class is
       // initialized.
       CIS_KV_VERSIONS_LIST = new ArrayList<Class<?>>();
       CIS_KV_VERSIONS_LIST.add(version1.class);
   };

}
