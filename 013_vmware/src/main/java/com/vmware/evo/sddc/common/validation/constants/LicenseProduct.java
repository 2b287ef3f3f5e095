/*
 * Lists the products that a ProductLicenseInfo license can belong to.
 */
package com.vmware.evo.sddc.common.validation.constants;

public enum LicenseProduct {
    VCENTER,
    VSAN,
    NSX,
    SDDC_MANAGER,
    VRLI,
    SRM,
    VRA,
    VROPS,
    VRB,
    ESXI,
    PSC,
    NSX_T
}
