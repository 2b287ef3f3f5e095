/*
 * Mutable precheck context holding an upgrade id, a bundle id and a free-form string map, with
 * Lombok generating a getter and setter for each field.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "Context", description = "Precheck context.")
public class Context {
    @Schema(description = "Upgrade Id",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected String upgradeId;
    @Schema(description = "Bundle Id",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected String bundleId;
    /**
     * Marked required only in the schema; nothing in this class checks it, so readers can still
     * get null.
     */
    @Schema(description = "Any additional context",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected Map<String, String> additionalContext;
}
