/*
 * Getter-only holder of six cluster policy parts, each bound by Jackson from its own snake_case
 * key.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class ResetClusterPolicyInfo {
    @JsonProperty("disable_hac")
    DisableHac disableHac;
    @JsonProperty("evacuate_offline_vms")
    EvaluateOfflineVms evacuateOfflineVms;
    @JsonProperty("pre_remediation_power_action")
    PreRemediationPowerAction preRemediationPowerAction;
    /**
     * The field name differs from the key, so failure_action reaches it only through this
     * annotation.
     */
    @JsonProperty("failure_action")
    FailureActionReset failureActionReset;
    @JsonProperty("enable_quick_boot")
    EnableQuickBoot enableQuickBoot;
    @JsonProperty("disable_dpm")
    DisableDpm disableDpm;
}
