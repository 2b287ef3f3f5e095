package com.vmware.evo.sddc.lcm.rest.api.model.upgrade.precheck;

import com.vmware.evo.sddc.lcm.rest.api.model.upgrade.ProgressIndicator;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;

@Schema(name = "PrecheckResourceResult", description = "Result for upgrade precheck per resource")
@Getter
@Setter
public class PrecheckResourceResult {

    /**
     * This is a collection because one resource result can be shared by several precheck
     * operations, each adding its ID.
     */
    @Schema(description = "Same resource pre-check can be triggered from multiple precheck operations",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Collection<String> precheckIds;

    @Schema(description = "Resource object for the upgrade precheck",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected PrecheckResource precheckResource;

    /**
     * The three times are boxed Longs holding epoch values, so any of them can be null even though
     * the schema marks them as required.
     */
    @Schema(description = "Start time (epoch time) of upgrade check on the resource",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Long startTime;

    @Schema(description = "End time (epoch time) of upgrade check on the resource",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Long endTime;

    @Schema(description = "Last update time (epoch time) of upgrade check on the resource",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Long lastUpdateTime;

    @Schema(description = "Status of the upgrade precheck",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String precheckStatus;

    @Schema(description = "Optionally indicate whether the resource is currently scheduled or. undergoing an upgrade",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String upgradeStatus;

    @Schema(description = "Health status of the resource",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String healthStatus;

    /**
     * Task-level findings belong to each PrecheckTask. Errors that occur outside any task go in
     * the errors field below.
     */
    @Schema(description = "Precheck tasks that a resource would perform",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Collection<PrecheckTask> tasks;

    @Schema(description = "Progress indicator of the resource",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected ProgressIndicator progressIndicator;

    @Schema(description = "Optional list of errors if occur outside of a task",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Collection<PrecheckError> errors;

    /**
     * This is a primitive boolean, so a result never set by the service layer reports false
     * (cannot upgrade), not an unknown state.
     */
    @Schema(description = "This is the final determination of the upgradability status done by the service layer",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected boolean canUpgrade;
}
