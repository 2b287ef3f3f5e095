/*
 * Carries the two file-system paths a client sends to upload a product version catalog: the
 * catalog file and its signature file. Both must be non-blank. The class can be filled by the
 * builder, by the public all-args constructor, or by setters after no-args construction.
 */
package com.vmware.vcf.rest.api.model.v1.productversioncatalog;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Product Version Catalog Upload Specification. This specification is used in the PVC Upload API",
        name = "ProductVersionCatalogWithSignatureSpec")
@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"productVersionCatalogFilePath", "signatureFilePath"})),
        access = AccessLevel.PUBLIC)
@Builder
@NoArgsConstructor
@Valid
public class ProductVersionCatalogWithSignatureSpec {

    // NotBlank rejects null, empty and whitespace-only paths; whether the file exists is not
    // checked here.
    @Schema(description = "Product version catalog file absolute path on file system",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank
    private String productVersionCatalogFilePath;

    @NotBlank
    @Schema(description = "Product version catalog signature file absolute path on file system",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String signatureFilePath;
}
