/*
 * Resource types as String constants rather than an enum; ALL_CONSTANTS joins five of them into
 * "SDDC_MANAGER, PSC, VCENTER, NSX_MANAGER, ESXI", a compile-time constant usable in annotations.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class PolicyResourceType {

    public static final String SDDC_MANAGER = "SDDC_MANAGER";
    public static final String PSC = "PSC";
    public static final String VCENTER = "VCENTER";
    public static final String NSX_MANAGER = "NSX_MANAGER";
    public static final String ESXI = "ESXI";
    public static final String UNKNOWN = "UNKNOWN";

    // Comma-separated list of the supported resource types; UNKNOWN is not included
    public static final String ALL_CONSTANTS = ""
            + SDDC_MANAGER
            + ", "
            + PSC
            + ", "
            + VCENTER
            + ", "
            + NSX_MANAGER
            + ", "
            + ESXI;

    /**
     * The class only holds constants; throwing AssertionError blocks creating an instance, even
     * through reflection.
     */
    private PolicyResourceType() {
        throw new AssertionError();
    }
}
