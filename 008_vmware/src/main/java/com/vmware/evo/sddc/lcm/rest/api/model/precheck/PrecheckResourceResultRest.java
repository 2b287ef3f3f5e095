/*
 * Records the outcome of a precheck for one resource: the resource itself, a status string, start
 * and end instants, its validation results, and nested results for child resources. Because
 * childResults holds this same type, results form a tree that a reader walks recursively.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "PrecheckResourceResultRest", description = "A PrecheckResourceResult describes the result of precheck for a resource")
public class PrecheckResourceResultRest {

    @Schema(description = "Resource", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected PrecheckResourceRest resource;

    @Schema(description = "Status", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String status;

    @Schema(description = "Start time", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Instant startTime;

    @Schema(description = "End time", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Instant endTime;

    @Schema(description = "List of precheck validation results", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected List<ValidationResult> validationResults;

    /**
     * Nothing here derives a parent's status from its children. Each node's status is only what
     * was set on that node, so seeing child outcomes means descending into this list.
     */
    @Schema(description = "List of child validation results", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected List<PrecheckResourceResultRest> childResults;

}
