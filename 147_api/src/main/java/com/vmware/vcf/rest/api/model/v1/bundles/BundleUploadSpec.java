/*
 * Names the files for a bundle upload by path: the bundle, its manifest and an optional signature.
 * Lombok supplies accessors and both constructors.
 */
package com.vmware.vcf.rest.api.model.v1.bundles;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Bundle Upload Specification.
 * <p>
 * This specification is used in the Bundle Upload API.
 */
@Schema(description = "Bundle Upload Specification. This specification is used in the Bundle Upload API",
        name = "BundleUploadSpec"
)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BundleUploadSpec {

    /**
     * REQUIRED marks the path as mandatory only in the OpenAPI schema; no Bean Validation
     * constraint is declared, so null still binds.
     */
    @Schema(description = "Bundle Upload File Path",
            requiredMode = Schema.RequiredMode.REQUIRED
    )
    private String bundleFilePath;

    @Schema(description = "Bundle Upload Manifest File Path",
        requiredMode = Schema.RequiredMode.REQUIRED
    )
    private String manifestFilePath;

    /**
     * Not marked required, so the schema lets clients omit the signature path.
     */
    @Schema(description = "Bundle Upload Signature File Path")
    private String signatureFilePath;

}
