/*
 * Reports the compatibility check result for one domain: its ID, an overall flag and the errors
 * found. @Data adds accessors, equals, hashCode and toString over all three fields.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.compatibility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Schema(description = "Contains the compatibility validation report per domain.")
public class CompatibilityValidationResponse {

    @Schema(description = "Domain ID",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String domainId;

    /**
     * Primitive, so it defaults to false. The all-args constructor takes domainId, then this flag,
     * then the errors, in field order.
     */
    @Schema(description = "Are Products Compatible",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private boolean compatible;

    @Schema(description = "Compatibility Errors",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Collection<CompatibilityError> compatibilityErrors;
}
