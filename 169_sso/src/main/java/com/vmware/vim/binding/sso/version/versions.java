/*
 * Gathers the public SSO version markers into one ordered registry, parallel to the internal
 * package's: constants pick out particular markers and a static block fills a list from newest to
 * oldest.
 */
package com.vmware.vim.binding.sso.version;

import java.util.ArrayList;

/** Class containing a list and final variables for the package's ordering. */
public class versions {   
         public static final boolean BUILT_ON_MAIN = true;


         /**
          * All three name version3_7; none is derived from the list, so adding a marker means
          * editing each constant and the static block by hand.
          */
         public static final Class<?> SSO_VERSION_NEWEST = version3_7.class;
         public static final Class<?> SSO_VERSION_LTS = version3_7.class;
         public static final Class<?> SSO_VERSION_DOTTED = version3_7.class;
         public static final Class<?> SSO_VERSION_OLDEST = version1.class;
         public static final ArrayList<Class<?>> SSO_VERSIONS_LIST = new ArrayList<Class<?>>();

         static {
            // Nine entries, newest first, added during class initialization after the field
            // initializer creates the list; index 0 is version3_7 and the last index, 8, is
            // version1.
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
