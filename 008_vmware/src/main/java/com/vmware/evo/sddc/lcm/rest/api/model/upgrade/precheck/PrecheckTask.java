/*
 * Describes one check run on a resource during an upgrade precheck: its texts, start and end
 * times, health status, an optional error and whether it can be silenced. Lombok supplies the
 * accessors. The schema marks most fields required, but the class itself enforces none of them.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgrade.precheck;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(
    name = "PrecheckTask",
    description = "Represents a task that a resource performs during upgrade precheck"
)
public class PrecheckTask {
    /**
     * This is the only field without a requiredMode, so the schema leaves it at the annotation
     * default.
     */
    @Schema(description = "id of the task")
    protected String id;
    @Schema(description = "Name of the task",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String name;
    @Schema(description = "Description of the task",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String description;
    @Schema(description = "Description header of the task",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String descriptionHeader;
    /**
     * The wrapper Longs may be null even though they are marked required, so code computing a
     * duration from startTime and endTime must check both first.
     */
    @Schema(description = "Start time (epoch time) of the task",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected Long startTime;
    @Schema(description = "End time (epoch time) of the task",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected Long endTime;
    @Schema(description = "Health status of the task",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected String healthStatus;
    @Schema(description = "Error during the upgrade precheck task",
        requiredMode = Schema.RequiredMode.NOT_REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected PrecheckError error;
    /**
     * For this primitive boolean, Lombok names the getter isSilenceable, and an omitted value
     * reads as false.
     */
    @Schema(description = "Can check be silenced.",
        requiredMode = Schema.RequiredMode.REQUIRED,
        accessMode = Schema.AccessMode.READ_WRITE)
    protected boolean silenceable;
}
