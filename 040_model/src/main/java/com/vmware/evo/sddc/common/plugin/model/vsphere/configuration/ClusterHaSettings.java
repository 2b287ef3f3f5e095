/*
 * Holds the HA settings for one cluster named by clusterName, reached with vcCredential. The
 * values are given to a Lombok builder or to the all-args constructor. The two nested classes
 * group the admission-control flags and the VM and host monitoring values. Getters are generated
 * but no setters, and toBuilder() copies the values into a new builder so that selected fields can
 * be changed.
 */
package com.vmware.evo.sddc.common.plugin.model.vsphere.configuration;

import com.vmware.evo.sddc.common.plugin.model.VcCredential;

import java.beans.ConstructorProperties;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Lombok lays out the all-args constructor parameters in field declaration order, so the
 * ConstructorProperties names must follow the field order; adding or moving a field without
 * updating the list binds values to the wrong parameters.
 */
@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "clusterName", "vcCredential", "vmStartupOrder", "restartPriority", "isolationResponse", "vmMonitoringSettings", "admissionControlPolicySettings", "vmComponentProtectingState", "dasAdvancedOptionsMap" })))
public class ClusterHaSettings {

    private String clusterName;
    private VcCredential vcCredential;
    /**
     * provide priority VM name and startupOrder
     */
    private Map<String, Integer> vmStartupOrder;

    /** for non priority vm, specific the common restart property */
    private String restartPriority;
    private String isolationResponse;

    // Stays null unless it is set on the builder or passed to the constructor.
    private MonitoringSettings vmMonitoringSettings;
    private AdmissionControlPolicySettings admissionControlPolicySettings;

    private String vmComponentProtectingState;

    /** das advanced options */
    private Map<String, String> dasAdvancedOptionsMap;

    // The ConstructorProperties names must match the order of the two boolean fields; if the
    // builder never sets them, both stay false.
    @Getter
    @Builder(toBuilder = true)
    @AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"enableAdmissionControlPolicy", "autoCalculateFailoverCapacity"})))
    public static class AdmissionControlPolicySettings {

        private boolean enableAdmissionControlPolicy;
        private boolean autoCalculateFailoverCapacity;

    }

    // The ConstructorProperties names follow the seven field declarations in order and must be
    // kept in step with them.
    @Getter
    @Builder(toBuilder = true)
    @AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "vmToolsMonitoringState", "vmToolsMonitoringMinUpTime", "vmToolsMonitoringFailureInterval", "vmToolsMonitoringMaxFailures", "vmToolsMonitoringMaxFailureWindow", "vmMonitoringState", "hostMonitoringState" })))
    public static class MonitoringSettings {

        private String vmToolsMonitoringState;

        // The int fields below are 0 when the builder does not set them.
        private int vmToolsMonitoringMinUpTime;

        private int vmToolsMonitoringFailureInterval;

        private int vmToolsMonitoringMaxFailures;
        private int vmToolsMonitoringMaxFailureWindow;

        private String vmMonitoringState;

        private String hostMonitoringState;

    }

}
