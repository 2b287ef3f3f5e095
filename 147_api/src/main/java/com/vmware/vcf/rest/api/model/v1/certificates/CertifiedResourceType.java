package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * This class maintains the CertifiedResourceType
 * Note: Do not add any method/constructor to this class. Make sure it is
 * final. Use end point constant annotation for wrapper class of this
 */
@ApiConstant
public final class CertifiedResourceType {

    /**
     * SDDC_MANAGER Resource.
     */
    public static final String SDDC_MANAGER = "SDDC_MANAGER";

    /**
     * PSC Resource.
     */
    public static final String PSC = "PSC";

    /**
     * VCENTER Resource.
     */
    public static final String VCENTER = "VCENTER";

    /**
     * NSXT_MANAGER Resource.
     */
    public static final String NSXT_MANAGER = "NSXT_MANAGER";

    /**
     * NSX Advanced Load Balancer Resource
     */
    public static final String NSX_ALB = "NSX_ALB";

    /**
     * HCX_MANAGER Resource.
     */
    public static final String HCX_MANAGER = "HCX_MANAGER";

    /**
     * ESXi host Resource.
     */
    public static final String ESXI = "ESXI";

    /**
     * VSP Resource.
     */
    public static final String VSP = "VSP";

    /**
     * UNKNOWN is not part of ALL_CONSTANTS, so it is never among the advertised values.
     */
    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Allowed all CertifiedResourceType
     */
    public static final String ALL_CONSTANTS = SDDC_MANAGER + ", " + PSC + ", " + VCENTER
            + ", " + NSXT_MANAGER + ", " + NSX_ALB + ", " + ESXI + ", " + HCX_MANAGER + ", " + VSP;

    /**
     * Throwing blocks instantiation even through reflection, so this class only holds constants.
     */
    private CertifiedResourceType() {
        throw new AssertionError();
    }
}
