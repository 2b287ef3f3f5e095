/*
 * Request body for asking whether a license key can cover given resources, with optional limits on
 * features, version, resource type and capacity. Lombok generates the accessors, equals/hashCode,
 * both constructors and a builder. Jackson leaves null fields out when it writes the object as
 * JSON.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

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
@Schema(description = "License key validation spec", name = "LicenseKeyValidationSpec")
public class LicenseKeyValidationSpec {

    /**
     * NotBlank rejects null, empty and whitespace-only keys, so this is the only field a request
     * must carry. The message is a bundle key in braces, resolved by the validator's message
     * interpolation.
     */
    @Schema(description = "License key to be used to license the resources", requiredMode = REQUIRED, accessMode = READ_WRITE)
    @NotBlank(message = "{licensekeys.LICENSE_KEY_BLANK}")
    @Valid
    private String licenseKey;

    @Schema(description = "List of features that must be supported by the license key", requiredMode = NOT_REQUIRED, accessMode = READ_WRITE)
    @Valid
    private List<String> features;

    @Schema(description = "Version that must be supported by the license key", requiredMode = NOT_REQUIRED, accessMode = READ_WRITE, example = "8.0")
    @Valid
    private String version;

    /**
     * Each entry is an ID string, as in the schema example. The class applies no format check to
     * the IDs.
     */
    @Schema(description = "List of resource IDs being validated", requiredMode = NOT_REQUIRED, accessMode = READ_WRITE, example = "[b0bf0f65-f719-4c2d-980a-29a9094045b5]")
    private List<String> resourceIds;

    @Schema(description = "The type of the resources being validated", requiredMode = NOT_REQUIRED, accessMode = READ_WRITE, example = "One among: VCENTER, VSAN, ESXI, NSXT, WCP")
    @Valid
    private String resourceType;

    /**
     * A boxed Double lets an omitted capacity stay null rather than becoming 0.0, so "no
     * requirement" is kept apart from a zero requirement.
     */
    @Schema(description = "The raw unit capacity that must be supported by the license key", requiredMode = NOT_REQUIRED, accessMode = READ_WRITE, example = "2")
    @Valid
    private Double requestedCapacity;
    
}
