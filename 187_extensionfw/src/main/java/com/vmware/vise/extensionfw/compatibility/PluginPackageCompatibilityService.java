package com.vmware.vise.extensionfw.compatibility;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;

/**
 * A service which provides compatibility status of any plugin/plugin package.
 */
public interface PluginPackageCompatibilityService {

   /**
    * Gets the status of specified plugin package
    * @param pluginPackageRef A Reference to plugin package
    * @param pluginType Type of the specified plugin package
    * @return A Status for the specified plugin package ({@link CompatibilityStatus#unknown} if
    *         the compatibility status is unknown)
    */
   CompatibilityStatus getStatus(PluginPackageId pluginPackageRef, PluginType pluginType);

   /**
    * Determines whether a specified plugin package is marked as supported for the service platform.
    *
    * @param  pluginPackageRef A Reference to plugin package
    * @param  pluginType       Type of the specified plugin package
    * @return true - Supported. 
    *         false - Not Supported.
    */
   boolean isSPSupported(PluginPackageId pluginPackageRef, PluginType pluginType);

   /**
    * Returns the reason for the compatibility status of plugin package. The user matrix is
    * searched first, then the system matrix.
    * @param packageInfo The plugin package
    * @return the reason for the compatibility status of plugin, when there is no information, or no
    * matrix entry for the plugin passed in, or no reason is found, the method returns {@link CompatibilityReason#none}
    */
   CompatibilityReason getReason(final PluginPackageInfo packageInfo);

   /**
    * @see PluginPackageCompatibilityService#getStatus(PluginPackageId, PluginType)
    * Basically the method returns "true" if the plugin package has incompatible status.
    * @param packageInfo The plugin package
    */
   boolean isIncompatible(final PluginPackageInfo packageInfo);

}
