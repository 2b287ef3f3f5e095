/*
 * Checked exception for a failed plug-in package download; its message names the package when a
 * non-empty name is given and leaves the name out otherwise.
 */
package com.vmware.vise.vim.extension;

import org.apache.commons.lang.StringUtils;

public class PluginDownloadException extends Exception {

   public PluginDownloadException(final String packageName) {
      super(buildErrorMessage(packageName));
   }

   private static String buildErrorMessage(final String packageName) {
      if (!StringUtils.isEmpty(packageName)) {
         return "Download of plug-in package: " + packageName + " failed";
      }
      return "Download of plug-in package failed";
   }
}
