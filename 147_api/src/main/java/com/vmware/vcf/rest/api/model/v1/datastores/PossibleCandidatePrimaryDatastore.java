/*
 * Describes a datastore checked as a possible primary datastore for a cluster, where the flag
 * gives the verdict and each ValidationResult gives a reason with its severity.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "PossibleCandidatePrimaryDatastore", description = "Represents a eligible/uneligible primary datastores for the cluster")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PossibleCandidatePrimaryDatastore extends Datastore {
    /**
     * Boxed Boolean, so Lombok names the getter getIsEligibleAsPrimary, and a null flag is dropped
     * from the JSON.
     */
    @Schema(description = "If presented datastore is eligible to become a primary datastore or not.", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isEligibleAsPrimary;

    @Schema(description = "Provide reason and severity of given datastore.", accessMode = Schema.AccessMode.READ_ONLY)
    List<ValidationResult> validationResults;
}
