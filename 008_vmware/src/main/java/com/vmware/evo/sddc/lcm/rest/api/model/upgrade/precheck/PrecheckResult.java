package com.vmware.evo.sddc.lcm.rest.api.model.upgrade.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;

@Schema(name = "PrecheckResult", description = "Result object holding all the resource results")
@Getter
@Setter
public class PrecheckResult {

    @Schema(description = "Precheck ID",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String precheckId;

    @Schema(description = "Start time (epoch time) of upgrade precheck",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Long startTime;

    @Schema(description = "End time (epoch time) of upgrade precheck",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Long endTime;

    /**
     * Each element is one resource's result. Because a resource result can list several precheck
     * IDs, the same result may also appear under other prechecks.
     */
    @Schema(description = "All resource upgrade precheck results",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Collection<PrecheckResourceResult> results;

    @Schema(description = "Status of the upgrade precheck",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String status;

    @Schema(description = "Overall health status of the resources in the upgrade precheck",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String healthStatus;

    /**
     * The counts are primitive ints that default to 0, so an unfilled result reads as 0 of 0. A
     * run with 5 resources, 3 of them finished, would carry total 5 and completed 3; nothing
     * checks that completed stays at or below total.
     */
    @Schema(description = "Total number of resources",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected int total;

    @Schema(description = "Total number of completed resources",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected int completed;
}
