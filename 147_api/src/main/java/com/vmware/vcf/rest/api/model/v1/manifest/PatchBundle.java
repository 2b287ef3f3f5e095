/*
 * Describes one patch bundle of a release as a JSON-mapped value object. Lombok generates
 * accessors, equality, a builder and an all-field constructor that Jackson can bind by property
 * name. Bean Validation constraints reject blank identifiers or an empty element list.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The names in ConstructorProperties must follow field declaration order, because the generated
 * constructor takes fields in that order, so adding or reordering a field means updating this list
 * too. Null fields are left out of serialized JSON, and unknown incoming properties are ignored
 * instead of failing.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"bundleId", "bundleType", "bundleElements", "cumulativeFromVcfVersion"}))
@Schema(description = "Model for patch bundle in a release", name = "PatchBundle")
@JsonInclude(value= JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PatchBundle {

    // NotBlank rejects null, empty and whitespace-only values, but only when a validator checks
    // the object; the Schema settings just document the API.
    @Schema(
            description = "Bundle ID of the patch bundle",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Bundle ID cannot be blank")
    private String bundleId;

    @Schema(
            description = "Bundle type of the patch bundle",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Bundle type cannot be blank")
    private String bundleType;

    // NotEmpty rejects a null or zero-size list, yet it still accepts blank strings inside a
    // non-empty list.
    @Schema(
            description = "Bundle elements of the patch bundle",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotEmpty(message = "Bundle elements cannot be empty.")
    private List<String> bundleElements;

    @Schema(
            description = "Minimum VCF version that this patch bundle can be directly applied on",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Cumulative from VCF version cannot be blank")
    private String cumulativeFromVcfVersion;
}
