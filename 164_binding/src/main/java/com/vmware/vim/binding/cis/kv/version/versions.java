/*
 * Collects the cis.kv version annotation classes into constants. The newest, LTS, dotted and
 * oldest constants all resolve to version1.
 */
package com.vmware.vim.binding.cis.kv.version;

import java.util.ArrayList;

/**
 * A helper class that contains all annotated versions of the namespace.
 */
public class versions
{
   public static final boolean BUILT_ON_MAIN          = false;

   public static final Class<?> CIS_KV_VERSION_NEWEST  = version1.class;

   public static final Class<?> CIS_KV_VERSION_LTS     = version1.class;

   public static final Class<?> CIS_KV_VERSION_DOTTED  = version1.class;

   public static final Class<?> CIS_KV_VERSION_OLDEST  = version1.class;

   /**
    * Filled by the static block when the class loads, so it already holds exactly version1 before
    * any read through this class.
    */
   public static final ArrayList<Class<?>> CIS_KV_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
      CIS_KV_VERSIONS_LIST.add(version1.class);
   }
}
