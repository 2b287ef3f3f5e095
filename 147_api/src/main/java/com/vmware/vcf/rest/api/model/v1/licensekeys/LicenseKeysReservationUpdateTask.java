/*
 * Carries the result of a license key reservation update task: a task id, the reserver it belongs
 * to, a status text and the per-resource reservations. Lombok generates accessors, equals,
 * hashCode, toString, a builder and both constructors, and Jackson leaves null fields out of the
 * JSON, so a task without reservations serialises without that key.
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
        name = "LicenseKeysReservationUpdateTask",
        description = "License keys reservation task with list of LicenseKeyReservation"
)
@Valid
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LicenseKeysReservationUpdateTask {
    @Schema(
            description = "ID of the license keys reservation update task",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private String id;

    @Schema(
            description = "Reserver ID of the license keys reservation update task",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private String reserverId;

    /**
     * The status is a plain String with no constraint in this class. The listed upper-case and
     * title-case spellings only document the expected values.
     */
    @Schema(
            description = "Task status",
            example = "One among: PENDING, Pending, IN_PROGRESS, In Progress, SUCCESSFUL, Successful, FAILED, Failed, CANCELLED, Cancelled, COMPLETED_WITH_WARNING, SKIPPED, QUEUED, TIMED_OUT, Queued, Timed Out",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    private String status;

    @Schema(
            description = "LicenseKeyReservation for the resources",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY
    )
    @Valid
    private List<LicenseKeyReservation> licenseKeyReservations;
}
