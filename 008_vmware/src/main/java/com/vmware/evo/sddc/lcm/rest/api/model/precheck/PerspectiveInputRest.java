/*
 * Carries the input for a precheck run: the resources to check, a perspective given as a plain
 * string, and a free-form map of extra context. Lombok generates accessors and a toString over all
 * three fields.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Schema(name = "PerspectiveInputRest", description = "A PerspectiveInputRest describes the details of a perspective.")
public class PerspectiveInputRest {

    @Schema(description = "Resources", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected List<PrecheckResourceRest> resources;

    @Schema(description = "Precheck Perspective", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String perspective;

    /**
     * Keys and values are both strings, so structured context has to be flattened to text before
     * it is set.
     */
    @Schema(description = "Any additional context", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Map<String, String> additionalContext;
}
