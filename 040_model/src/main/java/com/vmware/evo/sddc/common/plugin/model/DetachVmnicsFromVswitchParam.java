/*
 * Host names, vSwitch and NFS vSwitch names, an execution UUID and a skip-failed-hosts flag.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.UUID;

public interface DetachVmnicsFromVswitchParam
      extends VcConnectionInfoParam {

   List<String> getHostNames();

   boolean isSkipFailedHostsEnabled();

   String getVswitchName();

   String getVswitchNfsName();

   UUID getExecutionUuid();
}
