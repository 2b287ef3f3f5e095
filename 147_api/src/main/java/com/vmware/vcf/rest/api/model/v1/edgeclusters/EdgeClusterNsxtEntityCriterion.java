/*
 * Carries one search criterion for edge cluster queries by adding a name to the fields inherited
 * from AbstractCriterion; Lombok generates the getter and builders, and null fields are left out
 * of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractCriterion;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Represents a criterion for querying the Edge Cluster
 */
@Since(1.0)
@Schema(
    description = "Represents a criterion for querying the Edge Cluster",
    name = "EdgeClusterNsxtEntityCriterion"
)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@SuperBuilder(toBuilder = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EdgeClusterNsxtEntityCriterion extends AbstractCriterion {
    /**
     * The example text joins ALL_CONSTANTS at compile time, so it stays in step with the name
     * constants.
     */
    @Schema(
        description = "Name of the criterion",
        accessMode = Schema.AccessMode.READ_ONLY,
        example = "One among: " + EdgeClusterNsxtEntityCriterionName.ALL_CONSTANTS
    )
    private String name;
}
