/*
 * Groups one cluster's vSphere HA configuration, including the per-VM startup order, restart and
 * isolation responses, monitoring, admission control and advanced options. Instances are built
 * with Lombok builders, and toBuilder copies one so that single fields can be changed.
 */
package com.vmware.evo.sddc.common.util.vsphere.settings.ha;

import com.vmware.evo.sddc.common.util.vsphere.VmStartupOrder;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.cluster.VmToolsMonitoringSettings;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder(toBuilder = true)
@Getter
@AllArgsConstructor
public class ClusterHaSettings {
    private String clusterName;
    private VmStartupOrder vmStartupOrder;
    private DasVmSettings.RestartPriority restartPriority;
    private DasVmSettings.IsolationResponse isolationResponse;
    private MonitoringSettings vmMonitoringSettings;
    private AdmissionControlPolicySettings admissionControlPolicySettings;
    /**
     * Controls VM component protection as a service state.
     */
    private DasConfigInfo.ServiceState vmComponentProtectingState;
    /**
     * Advanced HA option names mapped to their string values.
     */
    private Map<String, String> dasAdvancedOptionsMap;

    @Builder(toBuilder = true)
    @Getter
    @AllArgsConstructor
    public static class MonitoringSettings {
        private VmToolsMonitoringSettings vmToolsMonitorSettings;
        private DasConfigInfo.VmMonitoringState vmMonitoringState;
        private DasConfigInfo.ServiceState hostMonitoringState;
    }

    @Builder(toBuilder = true)
    @Getter
    @AllArgsConstructor
    public static class AdmissionControlPolicySettings {
        /**
         * Primitive flags default to false when the builder does not set them.
         */
        private boolean enableAdmissionControlPolicy;
        private boolean autoCalculateFailoverCapacity;
    }
}
