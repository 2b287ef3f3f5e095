package com.vmware.evo.sddc.lcm.model.task;

import java.util.Collection;

import lombok.Builder;
import lombok.Data;

/**
 * One stage of a sub-task (the upgrade of one resource): its type, order, status, times
 * (epoch milliseconds) and error, with the ids of its task and sub-task.
 */
@Data
@Builder
public class Stage {
    private String id;
    private String type;
    /**
     * This is a primitive, so an unset order is 0.
     */
    private int order;
    private TaskStatus status;
    private Long startTime;
    private Long endTime;
    private Long duration;
    private String errorType;
    private String errorCode;
    private String errorDescription;
    private String subtaskId;
    private String subtaskType;
    private String taskId;
    private String taskType;
    /**
     * Builder only, with no defaults, so resources is null unless set.
     */
    private Collection<Resource> resources;
}
