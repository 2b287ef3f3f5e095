/*
 * Holds the three local file paths named in a bundle upload request: manifest, signature and
 * bundle. Lombok generates the accessors, and Bean Validation checks the manifest and bundle paths
 * before the request is used.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle.upload;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "BundleUploadSpec", description = "A Bundle Upload Spec is used for uploading a "
        + "bundle by specifying the bundle triplet paths: manifest, sig, tar")
@Since(1.0)
public class BundleUploadSpec {
    @Schema(description = "Local file path to the manifest file",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull
    @Size(min = 1, message = "{bundleupload.MANIFEST_PATH_EMPTY}")
    protected String manifest;
    /**
     * Only the OpenAPI schema marks this path as required, and no validation annotation applies to
     * it.
     */
    @Schema(description = "Local file path to the signature file",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected String signature;
    @Schema(description = "Local file path to the bundle file",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull
    @Size(min = 1, message = "{bundleupload.BUNDLE_PATH_EMPTY}")
    protected String bundle;

}
