/*
 * Carries the name of one datastore search criterion, extending the shared criterion base through
 * SuperBuilder. toBuilder lets a caller copy an existing criterion and change fields.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractCriterion;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Represents a criterion for querying the datastores
 */
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(description = "Represents a criterion for querying the datastores", name = "DatastoreCriterion")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Since(1.0)
public class DatastoreCriterion extends AbstractCriterion {

    /**
     * The example is built from the constants and reads "One among: VSAN_REMOTE_DATASTORES,
     * CLUSTER_ELIGIBLE_PRIMARY_DATASTORES". Nothing in this class checks that name matches one of
     * them.
     */
    @Schema(description = "Name of the criterion for querying datastores",
            example = "One among: " + DatastoreCriterionName.VSAN_REMOTE_DATASTORES
                        + ", " + DatastoreCriterionName.CLUSTER_ELIGIBLE_PRIMARY_DATASTORES,
            accessMode = READ_ONLY)
    private String name;
}
