/*
 * Reports the outcome of a license check task: its id, status text, an error message and
 * per-resource validation results. All fields are documented as read-only, so the type is response
 * data. Lombok provides accessors, a builder and constructors, and Jackson omits null fields.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(
        name = "LicenseKeysValidation",
        description = "License keys validation result with list of LicenseKeyValidation"
)
@Valid
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LicenseKeysValidation {
    @Schema(
            description = "ID of the resources license check task",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private String id;

    /**
     * A free-form String; the example lists the documented values in both spellings, and nothing
     * here restricts it.
     */
    @Schema(
            description = "Task status",
            example = "One among: PENDING, Pending, IN_PROGRESS, In Progress, SUCCESSFUL, Successful, FAILED, Failed, CANCELLED, Cancelled, COMPLETED_WITH_WARNING, SKIPPED, QUEUED, TIMED_OUT, Queued, Timed Out",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private String status;

    /**
     * Per its schema description this is filled when the status is FAILED; otherwise it may be
     * null and then does not appear in the JSON.
     */
    @Schema(
            description = "Error/Failure Details, in case the status is FAILED",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private String errorMessage;

    @Schema(
            description = "LicenseKeyValidation for the resources",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY
    )
    @Valid
    private List<LicenseKeyValidation> licenseKeyValidations;
}
