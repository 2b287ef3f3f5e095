/*
 * Pairs one bundle software type with a single version. It is the element type of both the
 * incompatibility arguments and the missing-data arguments.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.compatibility;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "BundleSoftwareTypeVersion",
        description = "A map of bundle software type to bundle version")
public class BundleSoftwareTypeVersion {

    @Schema(description = "Bundle Software Type",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull
    protected String bundleSoftwareType;

    @Schema(description = "Bundle Version",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull
    protected String version;
}
