/*
 * Logs a PluginLogInfo under a plugin id and also names a feature-switch key.
 */
package com.vmware.vise.extensionfw;

public interface PluginLogger {
   String PLUGIN_LOGGER_FEATURE_SWITCH = "sdk.pluginLogger.enabled";

   void log(final String pluginId, final PluginLogInfo info);
}
