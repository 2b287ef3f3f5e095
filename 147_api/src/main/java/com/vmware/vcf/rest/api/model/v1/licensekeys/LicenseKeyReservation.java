package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * License key reservation for a set of resources
 */
@Schema(description = "License key reservation", name = "LicenseKeyReservation")
@Valid
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class LicenseKeyReservation {

    /**
     * Reservation ID
     */
    @Schema(description = "ID of the license keys reservation", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;
    /**
     * Reserver ID
     */
    @Schema(description = "Reserver ID of the license keys reservation", accessMode = Schema.AccessMode.READ_ONLY)
    private String reserverId;
    /**
     * License key being reserved
     */
    @Schema(description = "License key being reserved", accessMode = Schema.AccessMode.READ_ONLY)
    private String licenseKey;
    /**
     * Total capacity for the license key
     */
    @Schema(description = "Total capacity for the license key", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer totalCapacity;
    /**
    * Requested capacity for the license key
    */
    @Schema(description = "Requested capacity for the license key", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer requestedCapacity;
    /**
     * Reserved capacity for the license key
     */
    @Schema(description = "Reserved capacity for the license key", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer reservedCapacity;
    /**
     * License unit of the license key
     */
    @Schema(description = "License unit of the license key", accessMode = Schema.AccessMode.READ_ONLY)
    private String licenseUnit;
}
