/*
 * Looks up localized strings in the VimServices resource bundle through ResourceUtil, loading it
 * with this class's own class loader.
 */
package com.vmware.vise.vim;

import com.vmware.vise.util.i18n.ResourceUtil;

public class VimServicesUtil {

   private static final String RESOURCE_BUNDLE_NAME =
      "VimServices";
   
   public static String getLocalizedString(String key, String... params) {
      return ResourceUtil.getString(
         RESOURCE_BUNDLE_NAME, key, params, VimServicesUtil.class.getClassLoader());
   }
}
