/*
 * Groups one SKU's name, description, patch bundles and bill of materials into a JSON data object.
 * Validating it cascades into each patch bundle and BOM entry, so their own constraints are
 * checked as part of this object.
 */
package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "SkuBomDetails", description = "Model for sku with their name, description, patchBundles and bom")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SkuBomDetails {

    /**
     * SKU name
     */
    @Schema(description = "SKU name", accessMode = Schema.AccessMode.READ_ONLY)
    private String name;
    /**
     * SKU description
     */
    @Schema(description = "Description to be shown in release page", accessMode = Schema.AccessMode.READ_ONLY)
    private String description;
    /**
     * List of applicable SKU specific patch bundle
     */
    @Schema(description = "List of patch bundles in this release", accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private Collection<SkuSpecificPatchBundles> skuSpecificPatchBundles;

    /**
     * SKU specific BOM versions
     */
    @Schema(description = "Sku specific bill of materials", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @Valid
    private Collection<ProductVersion> bom;

}
