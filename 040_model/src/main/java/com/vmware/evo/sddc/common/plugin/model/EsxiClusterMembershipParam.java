/*
 * Datacenter and cluster MOIDs, per-host connection params, an execution UUID and a
 * skip-failed-hosts flag, plus VcConnectionInfoParam's getters.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.Collection;
import java.util.UUID;

public interface EsxiClusterMembershipParam extends VcConnectionInfoParam {

   String getDatacenterMoid();

   String getClusterMoid();

   Collection<HostConnectionByHostnameParam> getHostConnectionParams();

   boolean isSkipFailedHostsEnabled();

   UUID getExecutionUuid();
}
