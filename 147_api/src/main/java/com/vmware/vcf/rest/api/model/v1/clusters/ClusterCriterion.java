/*
 * Search criterion for cluster queries, adding a name to the fields inherited from
 * AbstractCriterion. SuperBuilder lets one builder set parent and child fields, FieldDefaults
 * makes fields private, and Jackson leaves null fields out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractCriterion;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.experimental.SuperBuilder;

@Since(1.0)
@FieldDefaults(level = AccessLevel.PRIVATE)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(name = "ClusterCriterion", description = "Represents a criterion for querying the cluster")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClusterCriterion extends AbstractCriterion {

    /**
     * The example text is a compile-time constant joined with ClusterCriterionName.ALL_CONSTANTS,
     * so the documented choices follow that list.
     */
    @Schema(description = "Name of the criterion", accessMode = Schema.AccessMode.READ_ONLY, example = "One among: " + ClusterCriterionName.ALL_CONSTANTS)
    String name;

}
