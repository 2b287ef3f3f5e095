/*
 * Carries the outcome of the prechecks run before a domain isolation operation: blocking failures,
 * non-blocking warnings, implications and the run status as a string. No setters are generated, so
 * values are set only through the inheritable builder or the all-fields constructor.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(description = "Isolation Precheck Results", name = "IsolationPrecheckResult")
@Getter
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class IsolationPrecheckResult {

    @Schema(description = "Conditions that will have to be remediated inorder to proceed with isolation operation")
    private List<String> precheckFailures;

    @Schema(description = "Conditions that may have to cause side effects if not remediated during execution of isolation operation")
    private List<String> precheckWarnings;


    @Schema(description = "Implications of breaking ELM")
    private List<String> implications;

    /**
     * Only this field is required when the object is validated. The three lists have no constraint
     * and may be null.
     */
    @Schema(description = "Execution status of the prechecks", example = "One among: IN_PROGRESS, FAILED, COMPLETED, UNKNOWN, SKIPPED, CANCELLED, CANCELLATION_IN_PROGRESS")
    @NotNull
    private String executionStatus;


}
