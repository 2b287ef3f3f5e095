/*
 * Groups one cluster's HA configuration, found by name and moid on a remote endpoint, with nested
 * monitoring and admission settings; it is built through the Lombok builder and read only through
 * getters.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.cluster;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class ClusterHaSettings {
    private String clusterName;
    private String clusterMoid;
    private RemoteEndpoint vcenter;
    /**
     * Keys map to Integer startup positions; the builder leaves it null when unset.
     */
    private Map<String, Integer> vmStartupOrder;
    private String restartPriority;
    private String isolationResponse;
    private MonitoringSettings vmMonitoringSettings;
    private AdmissionControlPolicySettings admissionControlPolicySettings;
    private String vmComponentProtectingState;
    private Map<String, String> dasAdvancedOptionsMap;
}
