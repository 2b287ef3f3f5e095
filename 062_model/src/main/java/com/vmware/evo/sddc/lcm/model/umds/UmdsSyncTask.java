/*
 * Records one UMDS sync run: its id, start and end times, status and result. It is a mutable
 * Lombok bean built through the builder or the package-private constructor.
 */
package com.vmware.evo.sddc.lcm.model.umds;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Represents a UMDS SyncTask.
 *
 */
@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({
    "umdsSyncId",
    "startTime",
    "endTime",
    "status",
    "umdsSyncResult"
})))
public class UmdsSyncTask {
    private String umdsSyncId;
    private Long startTime;
    private Long endTime;
    // Typed as UmdsSyncTaskStatus, not UmdsSyncStatus.
    private UmdsSyncTaskStatus status;
    private UmdsSyncResult umdsSyncResult;
}
