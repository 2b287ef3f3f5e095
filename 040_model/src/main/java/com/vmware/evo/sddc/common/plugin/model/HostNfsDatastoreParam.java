/*
 * Inputs for creating an NFS datastore on a cluster's hosts, with per-host route operations,
 * per-host VMkernel NIC data and an IPv6 flag.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.host.IpRouteOp;

import java.util.List;
import java.util.Map;

public interface HostNfsDatastoreParam extends NfsDatastoreParam {
    @Override
    Map<HostConnectionInfoParam, IpRouteOp[]> getRouteConfiguration();

    @Override
    List<HostDataForVmkNic> getHostCredentials();

    String getClusterId();

    boolean isIpv6Enabled();
}
