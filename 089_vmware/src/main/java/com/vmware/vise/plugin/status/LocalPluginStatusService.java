/*
 * Read access to local plugin statuses: all of them, those whose deployment status is among the
 * given types, or the one chosen for a product id.
 */
package com.vmware.vise.plugin.status;

import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.plugin.status.PluginDeploymentStatus.DeploymentStatusType;

import java.util.List;

public interface LocalPluginStatusService {

   List<LocalPluginStatus> getAllPluginStatuses();

   List<LocalPluginStatus> getPluginsByStatus(
      final DeploymentStatusType... statusTypes);

   LocalPluginStatus getLocalPluginStatus(
      final PluginProductId pluginId);
}
