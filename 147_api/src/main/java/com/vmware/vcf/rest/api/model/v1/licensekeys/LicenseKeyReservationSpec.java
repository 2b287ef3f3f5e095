/*
 * Request body for reserving a license key for a set of resources. It carries the key itself,
 * optional features and version the key must support, and the resources and capacity it must
 * cover. Lombok generates accessors, equals/hashCode, a no-argument and an all-arguments
 * constructor and a builder. Jackson leaves null fields out when writing JSON. Only licenseKey
 * carries a constraint.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Bean Validation rejects a licenseKey that is null, empty or only whitespace, reporting the
 * message keyed licensekeys.LICENSE_KEY_BLANK. No constraint checks any other field, so null or
 * empty resourceIds and features pass. The listed resourceType values appear only in the schema
 * example and are not checked. requestedCapacity is a Double, so a value such as 2.5 is accepted
 * here, while LicenseKeyReservation reports capacities as Integer.
 */
@Schema(description = "License key reservation spec", name = "LicenseKeyReservationSpec")
@Valid
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class LicenseKeyReservationSpec {

    /**
     * License key
     */
    @Schema(description = "License key to be used to license the resources",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{licensekeys.LICENSE_KEY_BLANK}")
    @Valid
    private String licenseKey;

    /**
     * Features that must be supported by the license key
     */
    @Schema(description = "List of features that must be supported by the license key",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private List<String> features;

    /**
     * Version that must be supported by the license key
     */
    @Schema(description = "Version that must be supported by the license key", example = "8.0",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private String version;

    /**
     * List of resources IDs
     */
    @Schema(description = "List of resource IDs being licensed", example = "[b0bf0f65-f719-4c2d-980a-29a9094045b5]",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<String> resourceIds;

    /**
     * Resource type of the resources
     * One among: VCENTER, VSAN, ESXI, NSXT, WCP
     */
    @Schema(description = "The type of the resources being licensed", example = "One among: VCENTER, VSAN, ESXI, NSXT, WCP",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private String resourceType;

    /**
     * Raw unit capacity for the resources
     */
    @Schema(description = "The raw unit capacity that must be supported by the license key",
            example = "2",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @Valid
    private Double requestedCapacity;
}
