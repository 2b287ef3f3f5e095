/*
 * Holds the accepted cluster criterion names as string constants; the private constructor blocks
 * instantiation.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ClusterCriterionName {
    public static final String UNMANAGED_CLUSTERS_IN_VCENTER = "UNMANAGED_CLUSTERS_IN_VCENTER";
    public static final String UNMANAGED_CLUSTER_IN_VCENTER = "UNMANAGED_CLUSTER_IN_VCENTER";
    /**
     * Comma-joined copy of the names above, read by the criterion schema example.
     */
    public static final String ALL_CONSTANTS = UNMANAGED_CLUSTERS_IN_VCENTER + ", " + UNMANAGED_CLUSTER_IN_VCENTER;

    private ClusterCriterionName() {
    }
}
