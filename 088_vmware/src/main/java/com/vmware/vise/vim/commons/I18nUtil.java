/*
 * Looks up localized strings in the VimCommons bundle through this class's loader, filling in the
 * given parameters; the class cannot be instantiated.
 */
package com.vmware.vise.vim.commons;

import com.vmware.vise.util.i18n.ResourceUtil;

/**
 * Util class for I18n.
 */
public final class I18nUtil {
   private static final String BUNDLE_NAME = "VimCommons";

   public static String getLocalizedString(String expression, String... params) {
      return ResourceUtil.getString(BUNDLE_NAME,
            expression,
            params,
            I18nUtil.class.getClassLoader());
   }

   private I18nUtil() {
   }

}
