/*
 * Carries the VM Tools, VM and host monitoring settings. Lombok generates getters, constructors
 * and a builder but no setters, so values come only from the builder or the all-args constructor.
 * Any int left unset is 0.
 */
package com.vmware.evo.sddc.common.plugin.model.contract;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class MonitoringSettings {
    /**
     * VM Tools Related Settings
     */

    private String vmToolsMonitoringState;
    private int vmToolsMonitoringMinUpTime;
    private int vmToolsMonitoringFailureInterval;
    private int vmToolsMonitoringMaxFailures;
    private int vmToolsMonitoringMaxFailureWindow;

    /**
     * Host/VM Monitoring
     */
    private String vmMonitoringState;
    private String hostMonitoringState;
}
