/*
 * Plain model reporting precheck task progress for one resource as a completed count and a total
 * count, each with a hand-written getter and setter.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(name = "ProgressIndicator",
        description = "Indicates progress of upgrade precheck tasks for a given resource")
public class ProgressIndicator {
    /**
     * Both counts are primitive ints that default to 0, and the setters store any value, so
     * completed above total or a zero total must be handled by readers.
     */
    @Schema(description = "Completed number of upgrade precheck tasks for a resource",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected int completed;

    @Schema(description = "Total number of upgrade precheck tasks for a resource",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    protected int total;

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int value) {
        this.completed = value;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int value) {
        this.total = value;
    }

}
