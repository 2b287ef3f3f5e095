/*
 * Read-only response model describing an image's software: a required base image, an optional
 * add-on and hardware support, and maps of components, removed components and alternative images.
 * Lombok makes the fields private and generates accessors and both constructors, so Jackson can
 * build and write the object. Null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults (level = AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@Schema (
        description = "SoftwareSpec contains base os, components, hardware"
                + " support, addOn metadata to install/update the "
                + "appropriate Cloud Foundation software components in "
                + "your management domain or workload domain.",
        name = "SoftwareInfo")
@JsonInclude (JsonInclude.Include.NON_NULL)
@Valid
public class SoftwareInfo {
    @Schema (
        description = "Personality base image",
        accessMode = Schema.AccessMode.READ_ONLY,
        requiredMode = Schema.RequiredMode.REQUIRED)
    BaseImageInfo baseImage;

    @Schema (
        description = "Personality addOn",
        accessMode = Schema.AccessMode.READ_ONLY,
        requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    AddOnInfo addOn;

    // Each JSON object key becomes a map key, and each value is read into a ComponentInfo. A null
    // map is omitted, but an empty map is still written as {}, since NON_NULL drops only nulls.
    @Schema (
        description = "Personality components",
        accessMode = Schema.AccessMode.READ_ONLY,
        requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    Map<String, ComponentInfo> components;

    // Uses the same string-to-ComponentInfo shape as components and follows the same null versus
    // empty rule.
    @Schema (
        description = "Personality removed components",
        accessMode = Schema.AccessMode.READ_ONLY,
        requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    Map<String, ComponentInfo> removedComponents;

    @Schema (
        description = "Personality hardware support",
        accessMode = Schema.AccessMode.READ_ONLY,
        requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    HardwareSupportInfo hardwareSupport;

    // Holds images other than the default one described by the fields above, each under a string
    // key.
    @Schema (
        description = "Personality alternative images apart from the default image",
        accessMode = Schema.AccessMode.READ_ONLY,
        requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    Map<String, AlternativeImageInfo> alternativeImages;
}
