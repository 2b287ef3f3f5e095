/*
 * Groups the arguments for an error message by kind: one list holds incompatible pairs of type and
 * version, the other holds missing type and version entries.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.compatibility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "CompatibilityErrorArguments", description = "Error arguments during compatibility checks")
public class CompatibilityErrorArguments {

    /**
     * Neither list is required, so either may be left null.
     */
    @Schema(description = "The arguments used to localize the incompatibility error message",
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<IncompatibilityErrorArgument> incompatibilityErrorArguments;

    @Schema(description = "The arguments used to localize the missing data error message",
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<MissingDataArgument> missingDataArguments;
}
