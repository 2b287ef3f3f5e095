package com.vmware.vim.binding.vmodl.query.version.internal;

import java.util.ArrayList;

/**
 * Version bounds and the full supported list for the vmodl query service.
 */
public class versions
{
   /// Flag that is true if this code was built on the main vmodl definitions
   /// false if built on a branch (indicating that the newest versions are on the branch).
   public static final boolean BUILT_ON_MAIN = true;

   /// newest supported version
   public static final Class<?> VMODL_QUERY_VERSION_NEWEST = version5.class;

   /// identifier of the long term supported protocol version for vmodl query
   public static final Class<?> VMODL_QUERY_VERSION_LTS = version5.class;

   /// identifier of the oldest supported version
   public static final Class<?> VMODL_QUERY_VERSION_OLDEST = version1.class;

   /// list all supported versions
   public static final ArrayList<Class<?>> VMODL_QUERY_VERSIONS_LIST = new ArrayList<Class<?>>();

   static {
       // Newest first, oldest last: the first entry matches VMODL_QUERY_VERSION_NEWEST, the last
       // VMODL_QUERY_VERSION_OLDEST. Add a new version at the top.
       VMODL_QUERY_VERSIONS_LIST.add(version5.class);
       VMODL_QUERY_VERSIONS_LIST.add(version4.class);
       VMODL_QUERY_VERSIONS_LIST.add(version3.class);
       VMODL_QUERY_VERSIONS_LIST.add(version2.class);
       VMODL_QUERY_VERSIONS_LIST.add(version1.class);
   }
}
