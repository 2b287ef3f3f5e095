/*
 * Wrapper request that can carry a reservation spec, an unreservation spec, both, or neither. Each
 * part is optional and is validated only when it is present.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "The input spec for reserving the license keys", name = "LicenseKeysReservationUpdateSpec")
public class LicenseKeysReservationUpdateSpec {

    /**
     * Bean Validation skips cascading into a null reference, so the nested constraints apply only
     * when this part is sent.
     */
    @Schema(description = "LicenseKeysReservationSpec for the reservations", requiredMode = NOT_REQUIRED, accessMode = READ_WRITE)
    @Valid
    private LicenseKeysReservationSpec licenseKeysReservationSpec;

    /**
     * No constraint requires either field, so a request with both fields null still passes
     * validation of this class.
     */
    @Schema(description = "LicenseKeysUnReservationSpec for the un-reservations", requiredMode = NOT_REQUIRED, accessMode = READ_WRITE)
    @Valid
    private LicenseKeysUnreservationSpec licenseKeysUnreservationSpec;
}
