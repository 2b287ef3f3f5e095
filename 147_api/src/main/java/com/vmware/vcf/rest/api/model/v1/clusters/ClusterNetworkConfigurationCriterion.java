/*
 * Holds the name of one cluster network-configuration query criterion on top of the
 * AbstractCriterion fields, built through the inherited builder or the constructors; null fields
 * are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractCriterion;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * The Clusters network property criterion.
 */
@Schema(description = "Represents criterion for querying the network properties of a cluster.", name = "ClusterNetworkConfigurationCriterion")
@Getter
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClusterNetworkConfigurationCriterion extends AbstractCriterion {
    /**
     * Read-only in the API schema and has no setter, so it is set at construction or through
     * toBuilder.
     */
    @Schema(description = "Name of the criterion",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: VCENTER_NSXT_NETWORK_CONFIG, VCENTER_NETWORK_CONFIG_SUMMARY, NSX_NETWORK_CONFIG_PREVIEW_POST_DRIFT")
    private String name;
}
