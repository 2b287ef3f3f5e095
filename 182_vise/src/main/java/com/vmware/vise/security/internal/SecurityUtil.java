package com.vmware.vise.security.internal;

import com.vmware.vise.util.i18n.ResourceUtil;

/**
 * Static helpers shared by the security classes. Messages are read from the SecurityCommon bundle
 * through this class's own class loader.
 */
public class SecurityUtil {
   public static final String SESSION_TICKET = "sessionTicket";
   private static final String RESOURCE_BUNDLE_NAME = "SecurityCommon";

   /**
    * Fetches message format strings from bundle
    * @param key
    * @return
    */
   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, SecurityUtil.class.getClassLoader());
   }

   /**
    * @param key,  Localization key
    * @param parameters
    * @return, localized string
    */
   public static String getLocalizedString(String key, String[] parameters) {
      // The parameters fill the placeholders in the message format string found under the key.
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, parameters, SecurityUtil.class.getClassLoader());
   }
}
