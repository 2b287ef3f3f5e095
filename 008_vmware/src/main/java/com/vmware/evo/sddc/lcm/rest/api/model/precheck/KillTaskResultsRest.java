package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and setter for every field. The schema name differs from the one on
 * PrecheckTaskRest, so each type has its own name in the generated API document.
 */
@Getter
@Setter
@Schema(name = "KillTaskResultsRest", description = "A PerspectiveResult describes the result of precheck")
public class KillTaskResultsRest {
    @Schema(description = "Killed Task Id", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String killedTaskId;
    @Schema(description = "Killed Task Name", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String killedTaskName;
    @Schema(description = "Killed Task Start time", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Instant killedTaskStartTime;
    @Schema(description = "Killed Task status (before being killed)", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String killedTaskStatus;
    @Schema(description = "Killed Task progress", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected double killedTaskProgress;
    @Schema(description = "Additional Information", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String addlInfo;
}
