/*
 * Holds one sync task's id, timing, status, input spec, subtasks and task type, with Lombok
 * getters, setters, toString and builder; without generated equals/hashCode, instances compare by
 * identity.
 */
package com.vmware.evo.sddc.lcm.model.vsanhcl;

import com.vmware.evo.sddc.lcm.model.task.TaskType;
import com.vmware.evo.sddc.lcm.model.vsan.VsanHclSyncTaskStatus;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * VSAN HCL Sync Task
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties(
        {"id", "startTime", "endTime", "status", "inputSpec", "subTasks", "taskType"})))
@Getter
@Setter
@ToString
@Builder
public class VsanHclSyncTask {
    private String id;
    // Boxed Long times can stay null, e.g. endTime while unfinished, so unboxing needs a check.
    private Long startTime;
    private Long endTime;
    private VsanHclSyncTaskStatus status;
    private String inputSpec;
    private List<VsanHclSyncSubTask> subTasks;
    private TaskType taskType;

}
