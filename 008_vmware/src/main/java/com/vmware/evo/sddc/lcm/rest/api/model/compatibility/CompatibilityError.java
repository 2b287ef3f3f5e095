/*
 * Describes one failed compatibility check: a type, a code and a text, an optional remediation,
 * and structured arguments. The arguments carry the incompatible pairs or missing versions that a
 * message can be localized with.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.compatibility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "CompatibilityError", description = "Error during compatibility checks")
public class CompatibilityError {

    @Schema(description = "Error type",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected String errorType;

    @Schema(description = "Error code",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected String errorCode;

    @Schema(description = "Error description",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected String errorDescription;

    /**
     * Unlike the other fields, this one is private, yet Lombok still generates its getter and
     * setter. It is not marked required, so it can be absent.
     */
    @Schema(description = "The arguments used to localize the error message",
            accessMode = Schema.AccessMode.READ_WRITE)
    private CompatibilityErrorArguments arguments;

    @Schema(description = "Remediation actions to resolve the error",
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String remediation;
}
