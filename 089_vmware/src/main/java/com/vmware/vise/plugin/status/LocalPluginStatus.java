/*
 * Immutable pair of a plugin package id and that package's instance status, as handed out by the
 * local status service.
 */
package com.vmware.vise.plugin.status;

import com.vmware.vise.extensionfw.PluginPackageId;

public class LocalPluginStatus {
   public final PluginPackageId pluginRef;
   public final PluginInstanceStatus status;

   public LocalPluginStatus(final PluginPackageId pluginRef, final PluginInstanceStatus status) {
      this.pluginRef = pluginRef;
      this.status = status;
   }
}
