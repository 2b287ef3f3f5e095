/*
 * Constants carry no fields or methods, and ordinal values follow declaration order, so inserting
 * a constant shifts every later one.
 */
package com.vmware.evo.sddc.common.validation;

/**
 * Enum used to choose the policy.
 */
public enum PasswordPolicy {

    STANDARD,
    SDDC,
    SDDC_LOCAL_USER,
    SSO,
    NSX_T,
    ESXI,
    VC_ROOT,

    VCF_OPS_MGMT_ADMIN,
    VCF_OPS_MGMT_ROOT,
    VCF_OPS_ADMIN,
    VCF_OPS_ROOT,
    VCF_OPS_CP_ROOT,
    VCF_AUTOMATION_ADMIN,
    VSP,

    ALL_COMPONENTS,
}
