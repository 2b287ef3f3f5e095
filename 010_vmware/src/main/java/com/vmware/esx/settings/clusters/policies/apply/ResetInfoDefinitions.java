package com.vmware.esx.settings.clusters.policies.apply;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.clusters.policies.apply.reset_info}:
 * the input structure and the result type of each.
 */
public class ResetInfoDefinitions {
    /**
     * These fields are initialised at class load in declaration order. __getOutput looks up
     * configuredPolicyResetInfo only on resolve(), so its position does not matter.
     */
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

    /**
     * Input of get: one string field, "cluster". ResetInfoStub fills it under that exact name. The
     * LinkedHashMap keeps field order as inserted.
     */
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        fields.put("cluster", new StringType());
        return new StructType("operation-input", fields, StructValue.class, null, false, null, null, null, null);
    }
    /**
     * The TypeReference defers reading configuredPolicyResetInfo until the result type is actually
     * needed.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
            @Override public StructType resolve() { return com.vmware.esx.settings.clusters.policies.apply.ResetInfoDefinitions.configuredPolicyResetInfo; }
        };
}
