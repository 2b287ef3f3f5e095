package com.vmware.esx.settings.clusters.policies.apply;

import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.policies.apply.reset_info}:
 * the input structure and the result type of each.
 */
public class ResetInfoDefinitions {
    public static final StructType configuredPolicyResetInfo = ResetInfoTypes.ConfiguredPolicyResetInfo.__initStructType();
    public static final StructType disableDpmResetInfo = ResetInfoTypes.DisableDpmResetInfo.__initStructType();
    public static final StructType disableHacResetInfo = ResetInfoTypes.DisableHacResetInfo.__initStructType();
    public static final StructType enableQuickBootResetInfo = ResetInfoTypes.EnableQuickBootResetInfo.__initStructType();
    public static final StructType enforceHclValidationResetInfo = ResetInfoTypes.EnforceHclValidationResetInfo.__initStructType();
    public static final StructType enforceQuickPatchResetInfo = ResetInfoTypes.EnforceQuickPatchResetInfo.__initStructType();
    public static final StructType evacuateOfflineVmsResetInfo = ResetInfoTypes.EvacuateOfflineVmsResetInfo.__initStructType();
    public static final StructType failureAction = ResetInfoTypes.FailureAction.__initStructType();
    public static final StructType failureActionResetInfo = ResetInfoTypes.FailureActionResetInfo.__initStructType();
    public static final StructType parallelRemediationAction = ResetInfoTypes.ParallelRemediationAction.__initStructType();
    public static final StructType parallelRemediationActionResetInfo = ResetInfoTypes.ParallelRemediationActionResetInfo.__initStructType();
    public static final StructType preRemediationPowerActionResetInfo = ResetInfoTypes.PreRemediationPowerActionResetInfo.__initStructType();


}
