/*
 * Names one bundle software type and version whose data was missing during a compatibility check,
 * by wrapping a single BundleSoftwareTypeVersion.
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
@Schema(name = "MissingDataArgument",
        description = "Missing data error argument during compatibility checks")
public class MissingDataArgument {

    @Schema(description = "Missing bundle software type and version",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull
    private BundleSoftwareTypeVersion bundleSoftwareTypeVersion;
}
