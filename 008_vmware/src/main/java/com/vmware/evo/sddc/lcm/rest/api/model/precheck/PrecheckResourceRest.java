/*
 * Describes one resource that a precheck targets: its type, name and id as strings, the domain and
 * upgrade data objects tied to it, and a string map of extra context. PerspectiveInputRest lists
 * these, and PrecheckResourceResultRest holds one per result.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "PrecheckResource", description = "A PrecheckResource describes the details of a resource in the precheck context.")
public class PrecheckResourceRest {

    @Schema(description = "Resource type", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String resourceType;

    @Schema(description = "Resource name", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String resourceName;

    @Schema(description = "Resource Id", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String resourceId;

    @Schema(description = "Domain", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected DomainRest domain;

    @Schema(description = "Upgrade Data", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected UpgradeDataRest upgradeData;

    @Schema(description = "Any additional context", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Map<String, String> additionalContext;

}
