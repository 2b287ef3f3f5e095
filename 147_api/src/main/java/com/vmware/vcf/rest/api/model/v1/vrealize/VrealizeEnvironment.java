/*
 * Holds a product name and an environment name that the API reports as read-only values. Instances
 * are built through the builder or the all-args constructor, and getters are the only way to read
 * them.
 */
package com.vmware.vcf.rest.api.model.v1.vrealize;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Getter
@Builder
@Schema(name = "VrealizeEnvironment", description = "VMware Aria product environment")
@Since(1.0)
public class VrealizeEnvironment {
    @Schema(description = "VMware Aria Product",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String product;

    @Schema(description = "VMware Aria Environment",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    private String environment;

    @Override
    public String toString() {
        // Formats the environment first and the product second, so the output order differs from
        // the order the fields are declared in.
        return String.format("Environment: %s product%s", environment, product);
    }
}
