package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * A collection of valid host criterion names which can be used as one of the
 * supported criteria while querying hosts
 */
@ApiConstant
public final class HostCriterionName {

    /**
     * Look up all hosts that are compatible with a cluster
     */
    public static final String HOST_COMPATIBLE_WITH_CLUSTER_USING_PNICS = "HOST_COMPATIBLE_WITH_CLUSTER_USING_PNICS";

    /**
     * Look up all hosts that are unmanaged in vCenter
     */
    public static final String UNMANAGED_HOSTS_IN_VCENTER = "UNMANAGED_HOSTS_IN_VCENTER";

    /**
     * Look up all hosts that are unmanaged in HCI manager
     */
    public static final String UNMANAGED_HOSTS_IN_HCIMGR = "UNMANAGED_HOSTS_IN_HCIMGR";

    /**
     * Look up all hosts that are unmanaged in HCI manager using manual discovery
     * approach
     */
    public static final String UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY = "UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY";

    /**
     * Could be used as a valid example to fetch this value during Swagger
     * documentation
     */
    public static final String ALL_CONSTANTS = "HOST_COMPATIBLE_WITH_CLUSTER_USING_PNICS, UNMANAGED_HOSTS_IN_VCENTER, UNMANAGED_HOSTS_IN_HCIMGR, UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY";

    /**
     * Constants-only holder, and the AssertionError blocks any instantiation. ALL_CONSTANTS is a
     * plain literal, not built from the fields above, so adding or renaming a name means editing
     * that string by hand.
     */
    private HostCriterionName() {
        throw new AssertionError();
    }
}
