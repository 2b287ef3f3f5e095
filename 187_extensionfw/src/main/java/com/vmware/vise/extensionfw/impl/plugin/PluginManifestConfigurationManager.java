package com.vmware.vise.extensionfw.impl.plugin;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.plugin.manifest.model.PluginConfig;
import com.vmware.vise.plugin.manifest.model.PluginData;
import com.vmware.vise.plugin.manifest.model.session.PluginSessionLifecycleEventsConfig;
import com.vmware.vise.plugin.manifest.model.sso.TesPolicy;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the parsed manifest of each installed plugin so its configuration can be queried later;
 * not synchronized, so callers must serialize access.
 */
public class PluginManifestConfigurationManager {
   private final Map<PluginPackageId, PluginData> _pluginRefToPluginData =
         new HashMap<>();

   /**
    * Provides the sso.samlConfig.solutionHokToken.pushHook.uri field of the plugin given by the plugin
    * package id.
    *
    * @param  packageRef The package representing the plugin.
    * @return The uri or null if the plugin is missing
    */
   public String samlHokTokenPushHook(final PluginPackageId packageRef) {
      // Each step of the configuration path may be absent, so every level is checked and null is
      // returned at the first gap.
      PluginData pluginData = _pluginRefToPluginData.get(packageRef);
      if (pluginData != null &&
            pluginData.getConfiguration() != null &&
            pluginData.getConfiguration().sso != null &&
            pluginData.getConfiguration().sso.samlConfig != null &&
            pluginData.getConfiguration().sso.samlConfig.solutionHokToken != null &&
            pluginData.getConfiguration().sso.samlConfig.solutionHokToken.pushHook != null) {
         return pluginData.getConfiguration().sso.samlConfig.solutionHokToken.pushHook.uri;
      }
      return null;
   }

   /**
    * @param packageRef The package representing the plugin.
    * @return The TES policies or null if plugin missing/no policies defined.
    */
   public TesPolicy[] tesPolicies(final PluginPackageId packageRef) {
      PluginData pluginData = _pluginRefToPluginData.get(packageRef);
      if (pluginData != null &&
            pluginData.getConfiguration() != null &&
            pluginData.getConfiguration().sso != null &&
            pluginData.getConfiguration().sso.authTokensConfig != null &&
            pluginData.getConfiguration().sso.authTokensConfig.tesConfig != null) {
         // The policies array itself may still be null even when the TES configuration is present.
         return pluginData.getConfiguration().sso.authTokensConfig.tesConfig.tesPolicies;
      }
      return null;
   }

   /**
    * Provides access to the lifecycle events config field of the plugin given by the plugin
    * package id
    *
    * @param packageId The package representing the plugin.
    * @return PluginSessionLifecycleEventsConfig or null in case the plugin is missing or the config is missing
    */
   public PluginSessionLifecycleEventsConfig lifecycleEventsConfig(final PluginPackageId packageId) {
      PluginData pluginData = _pluginRefToPluginData.get(packageId);
      if (pluginData != null && pluginData.getConfiguration() != null) {
         PluginConfig config = pluginData.getConfiguration();
         if (config.sessionConfig != null && config.sessionConfig.lifecycleEventsConfig != null) {
            return config.sessionConfig.lifecycleEventsConfig;
         }
      }
      return null;
   }

   public void addPlugin(final PluginPackageId packageRef,
                         final PluginData pluginData) {
      // Adding the same package again replaces its earlier manifest data.
      _pluginRefToPluginData.put(packageRef, pluginData);
   }

   public void removePlugin(final PluginPackageId packageRef) {
      // Removing an unknown package is a no-op.
      _pluginRefToPluginData.remove(packageRef);
   }
}
