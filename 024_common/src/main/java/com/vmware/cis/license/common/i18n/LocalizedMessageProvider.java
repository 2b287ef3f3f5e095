/*
 * Looks up message text by id in one resource bundle base name fixed at construction, choosing the
 * bundle per call via LocaleUtil so unmatched locales fall back to the root bundle.
 */
package com.vmware.cis.license.common.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

public class LocalizedMessageProvider {
   private String _resourceBundleBaseName;

   public LocalizedMessageProvider(String resourceBundleBaseName) {
      _resourceBundleBaseName = resourceBundleBaseName;
   }

   public String getMessage(String messageId, Locale messageLocale) {
      ResourceBundle resourceBundle = null;
      if (null != messageLocale) {
         resourceBundle =
               LocaleUtil.getResourceBundle(_resourceBundleBaseName,
                     messageLocale);
      } else {
         // A null locale is treated as English, not as the root locale.
         resourceBundle =
               LocaleUtil.getResourceBundle(_resourceBundleBaseName,
                     Locale.ENGLISH);
      }
      // A missing id throws MissingResourceException.
      return resourceBundle.getString(messageId);
   }
}
