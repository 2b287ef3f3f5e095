package com.vmware.vise.extensionfw;

import com.vmware.vise.plugin.manifest.model.PluginData;

/**
 * The service that accommodates all plugins resource structures to serve the localization needs.
 */
public interface PluginLocalizationManager {
   /**
    * Add the resource structure of the plugin to the localization inventory
    * @param packageId
    * @param pluginData
    */
   public void addPlugin(final PluginPackageId packageId, final PluginData pluginData);

   /**
    * Remove the resource structure of the plugin from the localization inventory.
    * @param packageId
    */
   public void removePlugin(final PluginPackageId packageId);

   /**
    * Get the string that is a value of a key in the locale resource structure of a specific plugin
    * @param packageId
    * @param key
    */
   public String getLocalizedString(final PluginPackageId packageId, final String key);
}
