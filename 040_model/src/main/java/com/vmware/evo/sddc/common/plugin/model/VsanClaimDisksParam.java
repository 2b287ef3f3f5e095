/*
 * Adds host connections, cluster name and source id, an execution UUID and a skip-failed-hosts
 * flag to the VcConnectionInfoParam inputs.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.UUID;

public interface VsanClaimDisksParam extends VcConnectionInfoParam {
   List<HostConnectionByHostnameAndHostIpParam> getHostConnectionInfo();

   String getClusterName();

   String getClusterSourceId();

   UUID getExecutionUuid();

   boolean isSkipFailedHostsEnabled();
}
