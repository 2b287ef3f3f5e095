/*
 * Reports the state of an upgrade run: its timing, progress, overall status, current and desired
 * upgrade states, subtasks, upgrade info and any error. Lombok generates the accessors, equals,
 * hashCode, toString and a builder, and the all-args constructor is package-private.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class StatusResult {
    private LocalizableMessage description;
    private ZonedDateTime startTime;
    private ZonedDateTime endTime;
    private ZonedDateTime lastUpdateTime;
    private Notifications notifications;
    private Progress progress;
    private Status status;
    private UpgradeState currentState;
    private UpgradeState desiredState;
    /**
     * The Lombok accessors store and return this list and the map below as given, without copying
     * or checking them.
     */
    private List<String> subtaskOrder;
    private Map<String, Task> subtasks;
    private UpgradeInfo upgradeInfo;
    private Error error;

    public enum Status {
        SUCCEEDED, RUNNING, PENDING, FAILED, CANCELED, BLOCKED
    }

    public enum UpgradeState {
        INITIALIZING, INITIALIZED, STAGING, STAGED, PREPARING, PREPARED, SWITCHOVER, UPGRADED, CANCELING, CANCELED
    }
}
