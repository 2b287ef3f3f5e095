package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginValidationListener;

/**
 * Checks applied to a plugin package's use of OSGi.
 */
public interface OsgiUsageValidationCheck {
   /**
    * Validates the plugin's usage of OSGi and reports warnings and errors
    * to the given listener.
    *
    * @param listener - {@link PluginValidationListener}
    */
   void validate(PluginPackageId pluginId, PluginMetadataLookup pluginMetaLookup,
         PluginValidationListener listener);
}
