/*
 * Fixed set of codes naming why a witness host upgrade guardrail failed, including version,
 * dedication, cluster and internal error cases.
 */
package com.vmware.evo.sddc.lcm.model.eligibility;

public enum GuardrailFailureReasonCode {
    WITNESS_HOST_IS_NOT_VIRTUAL_APPLIANCE,
    WITNESS_HOST_VERSION_IS_LOWER_THAN_7U2,
    WITNESS_HOST_VERSION_IS_EQUAL_OR_ABOVE_TARGET_VERSION,
    WITNESS_HOST_IS_NOT_DEDICATED,
    WITNESS_HOST_UPGRADE_VVS_COMPATIBILITY_FAILED,
    STRETCHED_CLUSTER_IS_NOT_VLCM,
    VCENTER_VERSION_IS_LOWER_THAN_9_0,
    INTERNAL_SYSTEM_ERROR
}
