package com.vmware.vise.plugin.status;

import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.Validate;

/**
 * Represents the overall status of a remote plugin, including all known plugin instances
 * and their statuses.
 */
public class RemotePluginStatus {
   public final PluginProductId pluginId;
   public final Map<RemotePluginInstance, PluginInstanceStatus> statuses;

   /**
    * Constructs a new RemotePluginStatus object.
    *
    * @param pluginId the plugin product ID
    * @param statuses a map of plugin instances to their status
    */
   public RemotePluginStatus(final PluginProductId pluginId,
         final Map<RemotePluginInstance, PluginInstanceStatus> statuses) {
      Validate.notNull(pluginId);
      // An empty map is rejected, so getLatestInstanceStatus can always find a maximum.
      Validate.notEmpty(statuses);

      this.pluginId = pluginId;
      // A read-only view; changes callers make to the passed map still show through.
      this.statuses = Collections.unmodifiableMap(statuses);
   }

   /**
    * Gets the plugin instance with the latest version number.
    *
    * @return the latest plugin package status
    */
   public PluginInstanceStatus getLatestInstanceStatus() {
      // Compares instances by the package version only; when two versions are equal, either status
      // may be returned.
      final Optional<RemotePluginInstance> latestInstance = statuses.keySet().stream()
            .max(Comparator.comparing(instance -> instance.getPackageRef().version()));

      return statuses.get(latestInstance.get());
   }
}
