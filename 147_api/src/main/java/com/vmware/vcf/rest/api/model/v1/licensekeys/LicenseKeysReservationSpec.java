/*
 * Request body that reserves license keys for one reserver. It carries a reserver ID and a list of
 * per-resource reservation specs. The validator checks both fields and then validates each list
 * element in turn.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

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
@Schema(description = "License keys reservation spec", name = "LicenseKeysReservationSpec")
public class LicenseKeysReservationSpec {

    /**
     * NotBlank rejects null, empty or whitespace-only IDs, and the message text comes from the
     * braced bundle key.
     */
    @Schema(description = "Reserver ID for the reservations", requiredMode = REQUIRED, accessMode = READ_WRITE)
    @NotBlank(message = "{licensekeys.LICENSE_KEY_RESERVER_ID_BLANK}")
    @Valid
    private String reserverId;

    @Schema(description = "LicenseKeysReservationSpec for the resources", requiredMode = REQUIRED, accessMode = READ_WRITE)
    @NotEmpty(message = "{licensekeys.LICENSE_KEY_RESERVATION_SPECS_BLANK}")
    @Valid
    private List<LicenseKeyReservationSpec> licenseKeyReservationSpecs;
}
