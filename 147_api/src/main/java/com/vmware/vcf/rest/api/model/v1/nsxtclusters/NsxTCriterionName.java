/*
 * Criterion names as compile-time string constants, so annotation values such as schema examples
 * can use them; the class cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class NsxTCriterionName {

    public static final String NSXT_CLUSTERS_WITH_STATUS = "NSXT_CLUSTERS_WITH_STATUS";

    public static final String ALL_CONSTANTS = NSXT_CLUSTERS_WITH_STATUS;

    private NsxTCriterionName() {
        throw new AssertionError("NsxTCriterionName instantiation is not allowed");
    }
}
