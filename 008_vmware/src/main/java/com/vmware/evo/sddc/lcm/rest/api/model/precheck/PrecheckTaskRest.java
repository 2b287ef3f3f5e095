/*
 * Models a whole precheck task as the API returns it: id and name, timing, a status string, a
 * parent task id and child task strings, an op id, numeric progress, per-resource results and
 * severity-grouped notifications. Per-resource results are PrecheckResourceResultRest trees, and
 * notifications use NotificationSummaryRest. Lombok provides accessors for every field.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "PerspectiveResultsRest", description = "A PerspectiveResult describes the result of precheck")
public class PrecheckTaskRest {

    @Schema(description = "Precheck Task Id", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String taskId;

    @Schema(description = "Precheck Task Name", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String taskName;

    @Schema(description = "Start time", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Instant startTime;

    @Schema(description = "End time", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected Instant endTime;

    @Schema(description = "Precheck status", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String status;

    @Schema(description = "Parent Task Id", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String parentTaskId;

    @Schema(description = "Op Id", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected String opId;

    @Schema(description = "Child tasks", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected List<String> childTasks;

    /**
     * As a primitive double, progress is 0.0 until set and can never be null, unlike the Instant
     * and list fields, which start as null. A new task that has had no progress update therefore
     * reads 0.0.
     */
    @Schema(description = "Task progress", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected double progress;

    @Schema(description = "List of precheck resource results", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected List<PrecheckResourceResultRest> resourceResults;
    
    @Schema(description = "Precheck task notifications", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    protected NotificationSummaryRest taskNotifications;
}
