/*
 * Resolves localized text by key from the MutationService resource bundle, which both lookups load
 * through this class's own class loader.
 */
package com.vmware.vise.data.mutation.impl;

import com.vmware.vise.util.i18n.ResourceUtil;

public class Utils {

   private static final String RESOURCE_BUNDLE_NAME = "MutationService";
   
   public static final String OPERATION_STARTED = "operationStarted";
   
   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key,
            Utils.class.getClassLoader());
   }
   
   /**
    * Same lookup, but also hands the parameter array to ResourceUtil along with the key.
    */
   public static String getLocalizedString(String key, String[] parameters) {
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, parameters,
            Utils.class.getClassLoader());
   }
}
