package com.vmware.vcenter.common.util;

import java.util.Locale;

/**
 * Localization helper; currently returns the message key as is.
 */
public class CoreLocalizationUtils {
   /**
    * The locale, origin class and arguments are ignored; for example, key "a.b" with args gives
    * back "a.b" unchanged.
    */
   public static String getLocalizedMessage(Locale locale, Class<?> origin, String bundleKey, Object... args) {
      return bundleKey;
   }
}
