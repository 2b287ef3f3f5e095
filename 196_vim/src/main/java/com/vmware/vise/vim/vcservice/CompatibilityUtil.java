package com.vmware.vise.vim.vcservice;

import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginPackageInfo;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Internal vSphere Client utility class that helps to get plugin package metadata.
 * 
 */
class CompatibilityUtil {
   private static final Log _logger = LogFactory.getLog(CompatibilityUtil.class);

   private static final String SUPPORTED_SERVER_VERSIONS_KEY = "supportedServerVersions";
   private static final String CLIENT_PACKAGE_ID = "com.vmware.vsphere.client";
   private static final String SUPPORTED_VERSION_DELIMITER = ",";

   /**
    * Retrieves the plugin package info of the vSphere Client.
    * 
    * @param es The extension service.
    * @return The client {@link PluginPackageInfo} or <code>null</code> if it is not found or an error occurs.
    */
   static PluginPackageInfo getPluginPackageInfo(ExtensionService es) {
      try {
         PluginPackageInfo[] pluginPackages = es.getPluginPackageInfos();
         for (PluginPackageInfo pp : pluginPackages) {
            // Matches on the product name of the package reference; the first match wins.
            if (pp.getPackageRef().product().name().equals(CLIENT_PACKAGE_ID)) {
               return pp;
            }
         }
      } catch (Exception e) {
         _logger.error("Error when fetching plugin pacrokages", e);
      }
      return null;
   }

   /**
    * Retrieves the supported VC versions from the package metadata.
    * 
    * @return Array of the supported VC versions
    */
   static String[] getSupportedServerVersions(PluginPackageInfo packageInfo) {
      if (packageInfo == null) {
         return null;
      }
      Map<String, Object> metadata = packageInfo.getMetadata();
      if (metadata != null && metadata.containsKey(SUPPORTED_SERVER_VERSIONS_KEY)) {
         String value = (String) metadata.get(SUPPORTED_SERVER_VERSIONS_KEY);
         // An empty or null value is treated like a missing key.
         if (StringUtils.isEmpty(value)) {
            return null;
         }
         // Entries are not trimmed, so "5.0 U2, 5.1 U1" yields "5.0 U2" and " 5.1 U1" with a
         // leading space.
         return value.split(SUPPORTED_VERSION_DELIMITER);
      }

      return null;
   }
}
