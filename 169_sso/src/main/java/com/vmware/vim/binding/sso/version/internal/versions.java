/*
 * Collects this package's internal version markers into one ordered registry: constants name
 * chosen markers and a static block fills a list newest first. The unqualified names here resolve
 * to the internal annotation types, not the public ones.
 */
package com.vmware.vim.binding.sso.version.internal;

import java.util.ArrayList;

/** Class containing a list and final variables for the package's ordering. */
public class versions {   
         /**
          * A compile-time constant, so reads of it are inlined by the compiler and do not run the
          * static block below.
          */
         public static final boolean BUILT_ON_MAIN = true;


         public static final Class<?> SSO_VERSION_NEWEST = version3_7.class;
         public static final Class<?> SSO_VERSION_LTS = version3_7.class;
         public static final Class<?> SSO_VERSION_DOTTED = version3_7.class;
         public static final Class<?> SSO_VERSION_OLDEST = version1.class;
         public static final ArrayList<Class<?>> SSO_VERSIONS_LIST = new ArrayList<Class<?>>();

         static {
            // The field initializer creates the empty list first, then this block fills it: index
            // 0 holds version3_7 and index 8 holds version1, matching SSO_VERSION_NEWEST and
            // SSO_VERSION_OLDEST.
            SSO_VERSIONS_LIST.add(version3_7.class); 
            SSO_VERSIONS_LIST.add(version3_5.class); 
            SSO_VERSIONS_LIST.add(version3_2.class); 
            SSO_VERSIONS_LIST.add(version3_1.class); 
            SSO_VERSIONS_LIST.add(version3.class); 
            SSO_VERSIONS_LIST.add(version2_5.class); 
            SSO_VERSIONS_LIST.add(version2.class); 
            SSO_VERSIONS_LIST.add(version1_5.class); 
            SSO_VERSIONS_LIST.add(version1.class); 
         }
      }
