package com.vmware.vise.plugin.status;

import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;

import java.util.List;

/**
 * Interface for retrieving information about the deployment status of remote plugins.
 */
public interface RemotePluginStatusService {
   /**
    * Retrieves the list of remote plugin statuses.
    */
   List<RemotePluginStatus> getAllPluginStatuses();

   /**
    * Retrieves the remote plugin status for a specific plugin product ID.
    */
   RemotePluginStatus getRemotePluginStatus(final PluginProductId pluginId);

   /**
    * Retrieves the status of a specific plugin instance.
    */
   PluginInstanceStatus getRemoteInstanceStatus(final RemotePluginInstance instance);

   /**
    * Retrieves the list of remote plugin instance statuses filtered by given statuses types.
    */
   List<PluginInstanceStatus> getPluginInstanceStatusesByType(
         final PluginDeploymentStatus.DeploymentStatusType... statuses);
}
