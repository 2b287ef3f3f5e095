/*
 * Lists the kinds of service a VcfService can carry as its serviceType.
 */
package com.vmware.evo.sddc.lcm.model.internal;

public enum VcfServiceType {
    SDDC_MANAGER_VCF,
    HMS,
    LCM,
    DM,
    BRINGUP,
    BRINGUP_SDDC_CONFIG,
    SDDC_MANAGER_UI,
    OPERATIONS_MANAGER,
    COMMON_SERVICES,
    SOLUTIONS_MANAGER,
}
