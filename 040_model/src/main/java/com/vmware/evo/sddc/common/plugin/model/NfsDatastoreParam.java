/*
 * Read-only contract for NFS datastore work on a cluster's hosts, adding to vCenter connection
 * info the host connections, NAS volume spec, NFS network settings, a port group source id and
 * per-host route operations.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vcf.rest.api.model.v1.clusters.NfsNetworkModel;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.binding.vim.host.NasVolume;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface NfsDatastoreParam extends VcConnectionInfoParam {
    String getClusterSourceId();
    Collection<HostConnectionByHostnameParam> getHostConnectionParams();
    NasVolume.Specification getNasVolumeSpec();
    NfsNetworkModel getNfsNetworkModel();
    UUID getExecutionUuid();
    /**
     * A primitive boolean, so every implementation must return a value and can never return null.
     */
    boolean isSkipFailedHostsEnabled();
    List<HostDataForVmkNic> getHostCredentials();
    Map<String, String> getEsxiHostnameToManagementIpMap();
    /**
     * Routes are grouped per host connection, so the key type's equals and hashCode decide which
     * entries are treated as the same host.
     */
    Map<HostConnectionInfoParam, IpRouteOp[]> getRouteConfiguration();
    String getPortGroupSourceId();
}
