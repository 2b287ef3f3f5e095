package com.vmware.evo.sddc.common.plugin.model;

import java.util.List;
import java.util.UUID;

/**
 * A model class to hold parameters for all of the WorkItem executions that clear alarms on VC host.
 */
public interface ClearAlarmsOnHostsParam extends VcConnectionInfoParam {

    /**
     * Returns a {@link HostConnectionByHostnameParam} object for each host being configured in the operation.
     */
    List<HostConnectionByHostnameParam> getHostConnectionParams();

    /**
     * Returns the keywords of the alarms to be cleared on the hosts.
     */
    List<String> getAlarmKeywords();

    /**
     * Returns the execution UUID.
     */
    UUID getExecutionUuid();

    /**
     * Tells if skip failed hosts is enabled.
     */
    boolean isSkipFailedHostsEnabled();
}
