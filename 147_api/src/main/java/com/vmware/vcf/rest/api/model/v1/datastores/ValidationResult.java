/*
 * Holds one severity and message pair explaining a datastore's eligibility assessment, and appears
 * in the validation results of PossibleCandidatePrimaryDatastore.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "ValidationResult", description = "Represents assessment result for given datastore")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ValidationResult {
    /**
     * A free-form string rather than an enum, so any severity text passes through unchecked.
     */
    @Schema(description = "Severity of given datastore's eligibility. It can be Error.", accessMode = Schema.AccessMode.READ_ONLY)
    private String severity;

    /**
     * Left out of the JSON when null.
     */
    @Schema(description = "Reason if given primary datastore is not eligible to become primary datastore.", accessMode = Schema.AccessMode.READ_ONLY)
    private String message;
}
