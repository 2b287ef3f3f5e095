/*
 * Outcome of a validation run: a status plus separate lists of errors and warnings, each entry a
 * RestErrorResponse. Lombok adds getters, both constructors and a builder whose toBuilder copies
 * an instance.
 */
package com.vmware.evo.sddc.rest.api.model.v1.common;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"status", "errors", "warnings"})))
@NoArgsConstructor
@Schema(description = "Validation errors and warnings")
public class ValidationResponse {
    // The no-arg constructor and builder leave status and both lists null unless set, so readers
    // must handle null as well as empty lists.
    @Schema(description = "Validation status")
    private ValidationStatus status;
    @Schema(description = "List of validation errors")
    private List<RestErrorResponse> errors;
    @Schema(description = "List of validation warnings")
    private List<RestErrorResponse> warnings;
}
