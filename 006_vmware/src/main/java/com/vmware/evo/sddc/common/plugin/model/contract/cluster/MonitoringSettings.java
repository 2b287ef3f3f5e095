/*
 * Carries VM and host monitoring settings, set through the builder or constructor and read through
 * getters.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.cluster;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class MonitoringSettings {
    private String vmToolsMonitoringState;
    /**
     * The int fields fall back to 0 when the builder or the no-args constructor leaves them unset.
     */
    private int vmToolsMonitoringMinUpTime;
    private int vmToolsMonitoringFailureInterval;
    private int vmToolsMonitoringMaxFailures;
    private int vmToolsMonitoringMaxFailureWindow;
    private String vmMonitoringState;
    private String hostMonitoringState;
}
