package com.vmware.vcf.rest.api.model.v1.validations;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.vmware.vcf.rest.api.model.v1.common.InternalOnly;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.experimental.SuperBuilder;

/**
 The Validation object represents a validation with a list of one or more validation checks that are performed as
 part of the validation
 */
@Data
@SuperBuilder(toBuilder = true)
@Schema(description = "Represents a validation with a list of one or more validation checks " +
    "that are performed as part of the validation", name = "Validation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = Validation.ValidationBuilderImpl.class)
public class Validation {

    @Schema(description = "ID of the validation", accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private String id;

    @Schema(description = "Description of the validation", accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String description;

    @Schema(
        description = "Execution status of the validation. One among: IN_PROGRESS, FAILED, COMPLETED, UNKNOWN, SKIPPED, " +
            "CANCELLED, CANCELLATION_IN_PROGRESS",
        example = "COMPLETED",
        accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private String executionStatus;

    @Schema(
        description = "Result status of the validation after it has completed its execution. One among: " +
            "SUCCEEDED, FAILED, WARNING, UNKNOWN, CANCELLATION_IN_PROGRESS",
        example = "SUCCEEDED",
        accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private String resultStatus;

    @Schema(description = "List of one or more validation checks that are performed as part of the validation",
        accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private List<ValidationCheck> validationChecks;

    @InternalOnly
    private Map<String, String> additionalProperties;

    /**
     * Marks the validation as complete.
     * Computes the result status of the validation based on results of its validation checks.
     * Sets the result status and execution status of the validation.
     *
     * @param validationCheckResults List of results of the validation checks
     */
    public void markAsCompleteWithResult(List<ValidationCheck> validationCheckResults) {
        // Checks must be stored first, because computeResultStatus reads the validationChecks
        // field rather than the argument.
        setValidationChecks(validationCheckResults);
        setResultStatus(computeResultStatus());
        // Execution status becomes COMPLETED whatever the computed result, including FAILED.
        setExecutionStatus("COMPLETED");
    }

    /**
     * Computes overall validation result status based on the result of validation checks,
     * as per the following rules:
     * <ol>
     * <li>If all validation checks returned SUCCEEDED -> returns SUCCEEDED</li>
     * <li>Otherwise, if any validation check FAILED and severity was ERROR -> returns FAILED</li>
     * <li>Otherwise, default to WARNING</li>
     * </ol>
     *
     * @return WARNING, SUCCEEDED or FAILED computed validation result status
     */
    public String computeResultStatus() {
        // An empty list passes allMatch and yields SUCCEEDED; a null list, or a check with a null
        // result status, throws NullPointerException.
        boolean validationSucceeded = validationChecks.stream()
            .allMatch(validationCheck -> validationCheck.getResultStatus().equalsIgnoreCase("SUCCEEDED"));

        if (validationSucceeded) {
            return "SUCCEEDED";
        }

        // A FAILED check counts only with ERROR severity; severity is read only for FAILED checks,
        // so a null severity on other checks is never touched.
        boolean validationCheckFailed = validationChecks.stream()
            .anyMatch(validationCheck -> validationCheck.getResultStatus().equalsIgnoreCase("FAILED") &&
                validationCheck.getSeverity().equalsIgnoreCase("ERROR"));
        
        if (validationCheckFailed) {
            return "FAILED";
        }

        // Example: checks SUCCEEDED and WARNING, or one FAILED with WARNING severity, end here.
        return "WARNING";
    }

    /**
     * Jackson builds Validation through this builder; the empty prefix matches the Lombok builder
     * methods, which are named like the fields.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    static final class ValidationBuilderImpl extends ValidationBuilder<Validation, ValidationBuilderImpl> {
    }

}
