package com.vmware.vise.plugin.status;

import com.vmware.vise.extensionfw.PluginPackageInfo;

/**
 * Holds the status of a specific plugin instance, combining plugin package info and deployment status.
 */
public class PluginInstanceStatus {
   /**
    * Plain value holder; nulls are not rejected.
    */
   public final PluginPackageInfo pluginPackageInfo;
   public final PluginDeploymentStatus deploymentStatus;

   /**
    * Constructs a new PluginInstanceStatus object.
    *
    * @param pluginPackageInfo the plugin package info
    * @param deploymentStatus the deployment status of the plugin
    */
   public PluginInstanceStatus(final PluginPackageInfo pluginPackageInfo,
         final PluginDeploymentStatus deploymentStatus) {
      this.pluginPackageInfo = pluginPackageInfo;
      this.deploymentStatus = deploymentStatus;
   }
}
