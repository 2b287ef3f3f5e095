/*
 * Holds a cluster's remediation policy settings, with a getter and setter for each field and
 * Jackson mapping each field to its snake_case key. The Boolean wrappers let an absent setting
 * stay null instead of defaulting to false.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ClusterPolicy {
    @JsonProperty("disable_hac")
    Boolean disableHac;

    @JsonProperty("evacuate_offline_vms")
    Boolean evacuateOfflineVms;

    @JsonProperty("pre_remediation_power_action")
    String preRemediationPowerAction;

    @JsonProperty("failure_action")
    FailureAction failureAction;

    @JsonProperty("enable_quick_boot")
    Boolean enableQuickBoot;

    @JsonProperty("disable_dpm")
    Boolean disableDpm;
}
