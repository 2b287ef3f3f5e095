package com.vmware.vise.plugin;

import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper enum used to determine what kind of plugins can be processed.
 *
 */
public enum RemotePluginProcessingMode {
   /**
    * All remote plugins are allowed.
    */
   ALL {
      @Override
      public boolean isAllowed(final PluginProductId productId) {
         return true;
      }
   },

   /**
    * Only remote plugins that fulfill a service are allowed.
    */
   SERVICE_PLUGINS {
      @Override
      public boolean isAllowed(final PluginProductId productId) {
         return PluginConstants.REMOTE_SERVICE_PLUGINS.contains(productId);
      }
   },

   /**
    * No remote plugins are allowed.
    */
   NONE {
      @Override
      public boolean isAllowed(final PluginProductId productId) {
         return false;
      }
   };

   /**
    * Returns if the given productId is allowed or not.
    * @param productId the product id to check for.
    * @return true if the productId is allowed.
    */
   public abstract boolean isAllowed(final PluginProductId productId);

   /**
    * Returns the plugin processing mode from the ConfigurationService.
    * @param cfgSvc the configuration service from where to get the configuration
    * @return an enum holding info about what kind of remote plugins can be processed.
    */
   public static RemotePluginProcessingMode fromWebclientConfig(final ConfigurationService cfgSvc) {
      // An explicit mode setting takes precedence over every other property checked below.
      final String rpProcessingMode = cfgSvc.getProperty("remote.plugins.processing.mode");
      if (!StringUtils.isBlank(rpProcessingMode)) {
         // valueOf is case-sensitive and throws IllegalArgumentException for any value that is not
         // exactly ALL, SERVICE_PLUGINS or NONE.
         return RemotePluginProcessingMode.valueOf(rpProcessingMode);
      }

      // fall back to other config properties
      final boolean isDevEnv = PropertyUtil.getBooleanProperty(cfgSvc, "local.development", false);
      if (isDevEnv) {
         // Allow all remote plugins when we are in development mode.
         return RemotePluginProcessingMode.ALL;
      }

      // Outside VMC mode every remote plugin is allowed, so the restriction below only applies
      // when vmc.mode is true.
      final boolean isVmc = PropertyUtil.getBooleanProperty(cfgSvc, "vmc.mode", false);
      if (!isVmc) {
         return RemotePluginProcessingMode.ALL;
      }
      // In VMC mode a configured plugin-isolation hostname allows all plugins; without it only
      // service plugins pass. NONE is reachable only through the explicit property.
      final boolean isSecondaryHostnameConfigured = !StringUtils.isBlank(cfgSvc.getProperty("plugin-isolation.hostname"));
      return isSecondaryHostnameConfigured ? RemotePluginProcessingMode.ALL : RemotePluginProcessingMode.SERVICE_PLUGINS;
   }
}
