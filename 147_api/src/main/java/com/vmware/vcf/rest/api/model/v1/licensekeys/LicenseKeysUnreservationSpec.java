/*
 * Request body for releasing license key reservations: a reserver id and, optionally, the specific
 * reservation ids to release. Lombok supplies accessors, a builder and constructors, and null
 * fields are left out when Jackson serialises it.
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
        name = "LicenseKeysUnReservationSpec",
        description = "License keys unreservation spec"
)
@Valid
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LicenseKeysUnreservationSpec {
    @Schema(
            description = "Reserver ID for the unreservation",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE
    )
    @Valid
    private String reserverId;

    /**
     * Optional; when null the key is dropped from serialised JSON.
     */
    @Schema(
            description = "List of reservation IDs for the unreservation",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE
    )
    @Valid
    private List<String> reservationIds;
}
