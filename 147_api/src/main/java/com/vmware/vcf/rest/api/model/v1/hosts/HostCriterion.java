/*
 * Describes one queryable host criterion, adding a name and nested sub-criteria to the fields
 * inherited from AbstractCriterion. @SuperBuilder lets callers set inherited builder fields such
 * as arguments and description in the same chain. toBuilder allows a copy to be modified without
 * setters, since only getters are generated. NON_NULL leaves unset fields out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractCriterion;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * This bean represents a host criterion which lists the available criteria and
 * their descriptions to query the host
 */
@SuperBuilder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "HostCriterion", description = "Represents a criterion for querying the host")
public class HostCriterion extends AbstractCriterion {

    /**
     * The example is built from HostCriterionName constants as "One among: " followed by the four
     * names, separated by commas.
     */
    @Schema(description = "Name of the criterion", accessMode = Schema.AccessMode.READ_ONLY, example = "One among: "
            + HostCriterionName.HOST_COMPATIBLE_WITH_CLUSTER_USING_PNICS + ", "
            + HostCriterionName.UNMANAGED_HOSTS_IN_VCENTER + ", " + HostCriterionName.UNMANAGED_HOSTS_IN_HCIMGR
            + ", " + HostCriterionName.UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY)
    private String name;

    /**
     * Holds nested HostCriterion instances recursively. It stays null unless set through the
     * builder, and is then omitted from the JSON.
     */
    @Schema(description = "Collection of sub-criterion supported on this criterion", accessMode = Schema.AccessMode.READ_ONLY, example = "One among: "
            + HostCriterionName.HOST_COMPATIBLE_WITH_CLUSTER_USING_PNICS + ", "
            + HostCriterionName.UNMANAGED_HOSTS_IN_VCENTER + ", " + HostCriterionName.UNMANAGED_HOSTS_IN_HCIMGR
            + ", "
            + HostCriterionName.UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY)
    private List<HostCriterion> subCriteria;
}
