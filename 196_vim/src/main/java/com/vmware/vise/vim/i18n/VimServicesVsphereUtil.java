/*
 * Looks up localized strings by code in the VimServicesVsphere bundle via ResourceUtil, with this
 * class's class loader.
 */
package com.vmware.vise.vim.i18n;

import com.vmware.vise.util.i18n.ResourceUtil;

public class VimServicesVsphereUtil {

   private static final String RESOURCE_BUNDLE_NAME = "VimServicesVsphere";

   public static String getLocalizedString(
         String resourceCode) {

      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME,
            resourceCode, VimServicesVsphereUtil.class.getClassLoader());
   }

   /**
    * Uses the localized text as the message of a new Exception wrapping cause.
    */
   public static Exception buildError(String resourceCode, Exception cause) {
      String errorMsg = getLocalizedString(resourceCode);
      return new Exception(errorMsg, cause);
   }
}
