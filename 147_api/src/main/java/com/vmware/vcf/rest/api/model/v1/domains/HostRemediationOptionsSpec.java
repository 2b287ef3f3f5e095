/*
 * Carries optional SAH remediation settings: the action to take when remediation fails, how VM
 * power state is handled first, and whether Quick Boot is requested. Bean Validation checks the
 * power-action string and cascades into the failure action.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.api.model.v1.clusters.RemediationFailureAction;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Pattern;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Model class to represent update action/options update
 * for SAH
 */
@Data
@Valid
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Options for SAH remediation", name = "HostRemediationOptionsSpec")
public class HostRemediationOptionsSpec {
    @Schema(
            description = "Specifies the action to be taken during remediation for SAH",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    @Valid
    private RemediationFailureAction remediationFailureAction;

    /**
     * Exactly one listed value is accepted, matched whole and case-sensitively: POWER_OFF_VMS
     * passes, while power_off_vms or a comma-joined list fails with the message key. Null skips
     * the check.
     */
    @Schema(
            description = "Flag for setting VM power state",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "POWER_OFF_VMS, SUSPEND_VMS, DO_NOT_CHANGE_VMS_POWER_STATE, SUSPEND_VMS_TO_MEMORY"
    )
    @Pattern(regexp = "(POWER_OFF_VMS|SUSPEND_VMS|DO_NOT_CHANGE_VMS_POWER_STATE|SUSPEND_VMS_TO_MEMORY)",
            message = "{domains.DM_TRANSITION_REMEDIATION_POWER_ACTION_TYPE_INVALID}")
    private String preRemediationPowerAction;

    /**
     * A Boolean wrapper, so null means the flag was not sent, not false.
     */
    @Schema(
            description = "Flag for requesting Quick Boot",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    private Boolean enableQuickBoot;

}
