/*
 * Carries one SKU-specific patch bundle entry of a release manifest as a Jackson-mapped bean. Its
 * three string fields must all be non-blank when Bean Validation runs. Lombok supplies accessors,
 * equality, a builder and both constructors.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Null fields are left out when written to JSON, and unknown JSON properties are skipped on read,
 * so a manifest with extra keys still deserializes.
 */
@Schema(description = "Model for Sku specific patch bundle in a release", name = "SkuSpecificPatchBundles")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SkuSpecificPatchBundles {

    @Schema(description = "Bundle type of the patch bundle", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Bundle type cannot be blank")
    private String bundleType;

    @Schema(description = "Bundle Version of the product", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Bundle Version cannot be blank")
    private String bundleVersion;

    @Schema(description = "Product version", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "Product version cannot be blank")
    private String version;
}
