/*
 * Models one validation check as a tree that is serialized to JSON and checked by bean validation.
 * Each check carries a description, severity, result status, an optional acknowledgment flag and
 * error, and may hold further checks of the same type. Lombok generates accessors and a builder;
 * toBuilder copies an existing check so it can be changed. Null fields are dropped from JSON
 * output.
 */
package com.vmware.vcf.rest.api.model.v1.validations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Schema(
        name = "ValidationCheck",
        description = "Represents a validation check"
)
@Builder(toBuilder = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ValidationCheck {

    @Schema(
            description = "Description of the validation check",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    @NotBlank
    private String description;

    @Schema(
            description = "Severity of the validation check",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: WARNING, ERROR, INFO"
    )
    @NotNull
    private String severity;

    @Schema(
            description = "Result status of the validation check after it " +
                    "has completed its execution",
            example = "One among: IN_PROGRESS, SUCCEEDED, FAILED, SKIPPED, " +
                    "CANCELLED, CANCELLATION_IN_PROGRESS, PENDING"
    )
    @NotNull
    private String resultStatus;

    @Schema(
            description = "Flag indicating whether the validation check requires acknowledgment",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private Boolean acknowledge;

    @Schema(
            description = "Error response associated with the validation check",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private ErrorResponse errorResponse;

    @Schema(
            description = "List of one or more validation " +
                    "checks that are performed as part of the validation",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED
    )
    @Valid
    private List<ValidationCheck> nestedValidationChecks;

}
