package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.Data;

/**
 * One subtask (precheck, prepare, switchover, cancel, ...) of a reduced-downtime upgrade's status.
 */
@Data
@Builder
public class Task {
    /**
     * Uses the same status values as the overall StatusResult, so a subtask's state compares with
     * the upgrade's.
     */
    private StatusResult.Status status;
    private LocalizableMessage description;
    private ZonedDateTime startTime;
    private ZonedDateTime endTime;
    private String operation;
    private Notifications result;
    private Error error;
    private Progress progress;
}
