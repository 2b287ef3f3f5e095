package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.RemotePluginExtensionContext;

import java.util.Objects;

public class RemotePluginSingleInstanceExtensionContext
      extends RemotePluginExtensionContext {

   /**
    * ID of the remote plugin (plugin package).
    */
   public PluginRef pluginRef;

   /**
    * ID of the remote plugin (plugin package) that will be used on JavaScript
    * side of VsphereClient to uniquely identify the RemotePluginInstance this
    * context belongs to.
    */
   public String contextId;

   /**
    * ID of the remote plugin instance (plugin package + the VcInfo for the vCenter)
    * that will be used on JavaScript side of VsphereClient to uniquely identify the
    * instance this context belongs to.
    */
   public String fullyQualifiedPluginInstanceId;

   /**
    * A prefix with max length greater by 1 than the length of contextId so that
    * contextId doesn't match it.
    *
    * For example, for contextId 'plugin' then prefix should be 'plugin.' so that
    * navigable extension ids 'plugin1.objectView', 'plugin123' don't match it,
    * but 'plugin.extensionId' does match it.
    *
    * Used to filter extensions by plugin on JavaScript side of VsphereClient.
    */
   public String pluginNavigableExtensionIdsPrefix;

   /**
    * Keeps per-remote plugin package and remote plugin server context information
    * which can be used when performing plugin extensions filtering.
    */
   public RemotePluginFilterContext remotePluginFilterContext;

   /**
    * This plugin's name.
    */
   public String pluginName;

   /**
    * pluginRef is left out of equality and hashing, so two contexts differing only in pluginRef
    * are equal.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      RemotePluginSingleInstanceExtensionContext that =
            (RemotePluginSingleInstanceExtensionContext) o;
      return Objects.equals(contextId, that.contextId) &&
            Objects.equals(fullyQualifiedPluginInstanceId, that.fullyQualifiedPluginInstanceId) &&
            Objects.equals(pluginNavigableExtensionIdsPrefix, that.pluginNavigableExtensionIdsPrefix) &&
            Objects.equals(remotePluginFilterContext, that.remotePluginFilterContext) &&
            Objects.equals(pluginName, that.pluginName);
   }

   @Override
   public int hashCode() {
      return Objects.hash(contextId, fullyQualifiedPluginInstanceId,
            pluginNavigableExtensionIdsPrefix, remotePluginFilterContext,
            pluginName);
   }
}
