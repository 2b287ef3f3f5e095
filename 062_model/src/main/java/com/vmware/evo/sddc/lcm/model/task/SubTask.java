package com.vmware.evo.sddc.lcm.model.task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * One part of a task (e.g. the upgrade of one resource): its status, times (epoch milliseconds),
 * error, resources and stages. A plain sub-task has no children; SubTaskTree holds some.
 */
@Data
public class SubTask {
    private String id;
    private String name;
    private String type;
    private TaskStatus status;
    private Long startTime;
    private Long endTime;
    private String errorCode;
    private String errorDescription;
    /**
     * Both lists start empty so callers can add to them directly, as Task does.
     */
    private List<Resource> resources = new ArrayList<>();
    private List<Stage> stages = new ArrayList<>();

    public List<SubTask> getChildren() {
        return Collections.emptyList();
    }

    /**
     * Always throws, so only a subclass that overrides it can take children.
     */
    public void add(SubTask subTask) {
        throw new UnsupportedOperationException("A leaf sub-task holds no sub-tasks");
    }
}
