package com.vmware.vise.search.util;

import com.vmware.vise.util.i18n.ResourceUtil;

/**
 * Localization utility.
 */
public class LocalizationUtil {
   private static final String RESOURCE_BUNDLE_NAME = "SearchInternal";

   /**
    * Gets text, associated with the specified key.
    *
    * @param key the key to lookup in resource bundle
    * @return the associated text or {@code null}
    */
   public static String getLocalizedString(String key) {
      // This uses the "SearchInternal" bundle from this class's loader; the result is null when
      // the key is absent.
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, key, LocalizationUtil.class.getClassLoader());
   }
}
