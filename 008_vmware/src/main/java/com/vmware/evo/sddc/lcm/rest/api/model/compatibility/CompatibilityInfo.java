/*
 * Carries a single compatibility flag for an upgrade version.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.compatibility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(description = "Contains the compatibility information.")
@NoArgsConstructor
@AllArgsConstructor
public class CompatibilityInfo {

    /**
     * This is a primitive boolean, so the no-args constructor yields false. Lombok names the
     * getter isCompatible and the setter setCompatible.
     */
    @Schema(description = "Is version compatible with the system for upgrade",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private boolean compatible;
}
