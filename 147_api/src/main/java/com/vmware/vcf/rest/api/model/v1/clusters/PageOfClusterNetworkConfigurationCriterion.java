/*
 * Gives a concrete page type for cluster network configuration criteria.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

/**
 * Binds `Page` to `ClusterNetworkConfigurationCriterion`, so the element type is kept at runtime.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PageOfClusterNetworkConfigurationCriterion extends
        Page<ClusterNetworkConfigurationCriterion> {
}
