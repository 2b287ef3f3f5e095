/*
 * Contract adding host names, two vSwitch names, an execution id and a skip-failed-hosts flag to
 * vCenter connection info.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.UUID;

public interface RemoveHostVswitchParam extends VcConnectionInfoParam {
    List<String> getHostNames();
    String getVswitchName();
    String getVswitchNfsName();
    UUID getExecutionUuid();
    boolean isSkipFailedHostsEnabled();
}
