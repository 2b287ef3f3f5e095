/*
 * Extends the base connectivity parameters with an array of IP route operations for each
 * HostConnectionInfoParam key.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.host.IpRouteOp;

import java.util.Map;

public interface ValidateHostNetworkConnectivityParam extends ValidateHostNetworkConnectivityParamBase {
    Map<HostConnectionInfoParam, IpRouteOp[]> getRouteConfiguration();
}
