/*
 * Maps each host's connection info to an array of IpRouteOp, with a witness IP, an execution UUID,
 * and skip-failed-hosts and IPv6 flags.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.vim.binding.vim.host.IpRouteOp;

import java.util.Map;
import java.util.UUID;

public interface ConfigureStaticRouteOnHostsParam {
   Map<HostConnectionInfoParam, IpRouteOp[]> getRouteConfiguration();

   String getWitnessVsanIp();

   UUID getExecutionUuid();

   boolean isSkipFailedHostsEnabled();

   boolean isIpv6Enabled();
}
