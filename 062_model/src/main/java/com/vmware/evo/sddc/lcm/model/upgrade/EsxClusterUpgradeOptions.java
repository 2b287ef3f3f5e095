/*
 * Holds ESX cluster upgrade options as a Lombok data class that generates accessors,
 * equals/hashCode, a builder and no-argument and all-argument constructors, with no logic of its
 * own.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.esx.settings.ClusterLivePatchAction;
import com.vmware.esx.settings.RemediationFailureToleranceSpec;
import com.vmware.esx.settings.clusters.policies.ApplyTypes;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class EsxClusterUpgradeOptions {

    /**
     * Boxed Booleans let each flag stay null, which is distinct from an explicit false.
     */
    private Boolean enableQuickBoot;
    private Boolean evacuateOfflineVms;
    private Boolean disableDpm;
    private Boolean disableHac;
    private Boolean enforceHclValidation;
    private Boolean enableQuickPatch;
    private ClusterLivePatchAction.LivePatchMode quickPatchMode;
    private Boolean skipReservedVibsCaching;

    /**
     * Typed with the ESX settings cluster policy enums.
     */
    private ApplyTypes.FailureAction failureAction;
    private ApplyTypes.ConfiguredPolicySpec.PreRemediationPowerAction preRemediationPowerAction;

    private RemediationFailureToleranceSpec remediationFailureToleranceSpec;
}
