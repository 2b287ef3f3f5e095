/*
 * Holds the two criterion name strings accepted for edge cluster NSX entity queries.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Edge Cluster NSXT entity criterion names
 */
@ApiConstant
public final class EdgeClusterNsxtEntityCriterionName {
    public static final String TIER_0_GATEWAY =
        "TIER_0_GATEWAY_ASSOCIATED_WITH_EDGE_CLUSTER";
    public static final String TIER_1_GATEWAY =
        "TIER_1_GATEWAY_ASSOCIATED_WITH_EDGE_CLUSTER";
    /**
     * Comma-separated list of both names, used in the criterion's schema example.
     */
    public static final String ALL_CONSTANTS = TIER_0_GATEWAY
        + ", " + TIER_1_GATEWAY;

    /**
     * Throwing here stops instantiation, even through reflection.
     */
    private EdgeClusterNsxtEntityCriterionName() {
        throw new AssertionError();
    }
}
