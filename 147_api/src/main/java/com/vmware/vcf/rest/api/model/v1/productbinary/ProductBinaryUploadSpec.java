/*
 * Request body for the product binary upload API, naming the product, version and image type to
 * upload and the folder holding the downloaded artifacts. Lombok supplies accessors, a builder and
 * both constructors, and Bean Validation enforces the four required strings when the spec is
 * validated.
 */
package com.vmware.vcf.rest.api.model.v1.productbinary;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Valid
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Product binary upload Specification. This specification is used in the product binary upload API", name = "ProductBinaryUploadSpec")
public class ProductBinaryUploadSpec {
    /**
     * NotBlank rejects null, empty and whitespace-only values, as it does on the next three
     * fields.
     */
    @NotBlank
    @Schema(description = "Product Type", requiredMode = Schema.RequiredMode.REQUIRED)
    private String productType;

    @NotBlank
    @Schema(description = "Product version", requiredMode = Schema.RequiredMode.REQUIRED)
    private String productVersion;

    @NotBlank
    @Schema(description = "Image Type. Example for supported type = PATCH/INSTALL", requiredMode = Schema.RequiredMode.REQUIRED)
    private String imageType;

    @NotBlank
    @Schema(description = "Path of the folder where artifacts have been downloaded. SDDC Manager will use this path"
            + "to locate the relevant artifacts which will be uploaded for installation purposes", requiredMode = Schema.RequiredMode.REQUIRED)
    private String folderPath;

    /**
     * Boxed and optional, so an omitted value stays null rather than false; no default is set
     * here.
     */
    @Schema(description = "Preserves the source artifacts after upload.", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Boolean skipDelete;
}
