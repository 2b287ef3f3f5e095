/*
 * Groups the results of one credential validation run: its id, description, overall execution
 * status and the per-check results. @Data adds getters, setters, equals, hashCode and toString.
 * toBuilder lets a caller copy an instance with some fields changed, for example a copy that
 * differs only in executionStatus.
 */
package com.vmware.vcf.rest.api.model.v1.credentials.validations;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(
        description = "Represents a validation with a list of one or more validation checks that are performed" +
                " as part of the validation",
        name = "CredentialsValidation")
@Data
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CredentialsValidation {

    @NotNull
    @Schema(
            description = "ID of the validation",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @NotBlank
    @Schema(
            description = "Description of the validation",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String description;

    @NotNull
    @Schema(
            description = "Execution status of the validation",
            example = "One among: COMPLETED, FAILED, IN_PROGRESS",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String executionStatus;

    @Valid
    @Schema(
            description = "List of one or more validation checks that are performed as part of the validation",
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<CredentialValidationCheck> validationChecks;

}
