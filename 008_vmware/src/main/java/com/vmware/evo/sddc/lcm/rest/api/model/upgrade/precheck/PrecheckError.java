package com.vmware.evo.sddc.lcm.rest.api.model.upgrade.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Schema(name = "PrecheckError", description = "Error during upgrade precheck")
@Getter
@Setter
public class PrecheckError {

    @Schema(description = "Error code defined by the primitives",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String errorCode;

    /**
     * The description may hold a JSON-encoded string, but it is stored as plain text and never
     * parsed here.
     */
    @Schema(description = "Error description, this could be json encoded string for UI enumeration",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String errorDescription;

    /**
     * Holds free-form metadata that may include a stack trace. This is the only field the schema
     * marks as optional.
     */
    @Schema(description = "Any product specific json meta information including the stack",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String metadata;

    @Schema(description = "Impact on the upgrade",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String impact;

    @Schema(description = "Remediation actions to resolve the error",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String remediation;
}
