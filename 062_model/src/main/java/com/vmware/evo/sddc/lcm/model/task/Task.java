package com.vmware.evo.sddc.lcm.model.task;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A task of the lifecycle service as the task aggregator shows it: its type (a TaskType name),
 * status, times (epoch milliseconds), error, resources and sub-tasks, and where it is read.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Task {
    private String id;
    private String name;
    private String type;
    private TaskStatus status;
    private Long startTime;
    private Long endTime;
    private String errorCode;
    private String errorDescription;
    @Builder.Default
    private List<Resource> resources = new ArrayList<>();
    @Builder.Default
    private List<SubTask> subtasks = new ArrayList<>();
    private String taskURL;
    private boolean cancellable;
}
