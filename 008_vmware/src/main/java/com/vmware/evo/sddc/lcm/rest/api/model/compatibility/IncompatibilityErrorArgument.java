/*
 * One incompatible pair for an error message: two bundle type and version entries that cannot be
 * combined, held as key and value.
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
@Schema(name = "IncompatibilityErrorArgument",
        description = "Incompatible error argument during compatibility checks")
public class IncompatibilityErrorArgument {

    @Schema(description = "1st half of incompatible pair argument",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull
    private BundleSoftwareTypeVersion key;

    @Schema(description = "2nd half of incompatible pair argument",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull
    private BundleSoftwareTypeVersion value;
}
