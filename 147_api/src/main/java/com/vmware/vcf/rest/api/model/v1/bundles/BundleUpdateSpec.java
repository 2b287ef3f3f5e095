/*
 * Wraps one bundle download specification in a Lombok data model for the bundle update schema.
 */
package com.vmware.vcf.rest.api.model.v1.bundles;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Bundle Update Specification.
 */
@Schema(description = "Bundle Update Specification.",
        name = "BundleUpdateSpec"
)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BundleUpdateSpec {

    @Schema(description = "Bundle Download Specification.")
    @Valid
    private BundleDownloadSpec bundleDownloadSpec;

}
