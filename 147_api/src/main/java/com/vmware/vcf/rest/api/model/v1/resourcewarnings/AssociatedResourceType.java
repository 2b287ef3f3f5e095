/*
 * Holds, as string constants in a class that cannot be instantiated, the resource types a warning
 * can be tied to.
 */
package com.vmware.vcf.rest.api.model.v1.resourcewarnings;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class AssociatedResourceType {

    public static final String HOST = "HOST";
    public static final String CLUSTER = "CLUSTER";
    public static final String DOMAIN = "DOMAIN";
    public static final String VCENTER = "VCENTER";
    public static final String NSXT_MANAGER = "NSXT_MANAGER";
    public static final String NSX_ALB = "NSX_ALB";
    public static final String NSXT_EDGE_CLUSTER = "NSXT_EDGE_CLUSTER";
    public static final String SDDC_MANAGER = "SDDC_MANAGER";
    public static final String DEPOT_SERVICE = "DEPOT_SERVICE";

    /**
     * Built only from the constants above, so it stays a compile-time constant that annotations
     * can use. It evaluates to "HOST, CLUSTER, DOMAIN, ..., DEPOT_SERVICE", and each new constant
     * must be appended here in the same way.
     */
    public static final String ALL_CONSTANTS =
        HOST + ", "
            + CLUSTER + ", "
            + DOMAIN + ", "
            + VCENTER + ", "
            + NSXT_MANAGER + ", "
            + NSX_ALB + ", "
            + NSXT_EDGE_CLUSTER + ", "
            + SDDC_MANAGER + ", "
            + DEPOT_SERVICE;

    /**
     * Throws even when reached through reflection, so the class never gets an instance.
     */
    private AssociatedResourceType() {
        throw new AssertionError();
    }
}
