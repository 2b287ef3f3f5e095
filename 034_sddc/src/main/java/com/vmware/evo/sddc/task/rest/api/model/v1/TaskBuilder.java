/*
 * Mutable, chainable builder for the v1 Task: each setter stores one value and returns this, and
 * createTask passes the collected values to Task's nine-argument constructor. Lombok getters
 * expose the values gathered so far, and any field never set is passed as null.
 */
package com.vmware.evo.sddc.task.rest.api.model.v1;

import com.vmware.evo.sddc.rest.api.model.common.v1.Link;
import com.vmware.evo.sddc.rest.api.model.common.v1.RestErrorResponse;

import java.util.List;
import java.util.UUID;

import lombok.Getter;

@Getter
public class TaskBuilder {

    private UUID id;
    /**
     * The Lombok getters still expose this value through getTaskId, even though createTask never
     * reads it.
     */
    @Deprecated
    private UUID taskId;
    private List<Link> link;
    private UUID resourceId;
    private String resourceType;
    private String state;
    private String description;
    private List<RestErrorResponse> errors;
    private Long timestamp;
    private Long completionTimestamp;

    public TaskBuilder setId(UUID id) {
        this.id = id;
        return this;
    }

    @Deprecated // not passed to the created task; use setId() instead
    public TaskBuilder setTaskId(UUID taskId) {
        this.taskId = taskId;
        return this;
    }

    public TaskBuilder setLink(List<Link> link) {
        this.link = link;
        return this;
    }

    public TaskBuilder setResourceId(UUID resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public TaskBuilder setResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public TaskBuilder setState(String state) {
        this.state = state;
        return this;
    }

    public TaskBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public TaskBuilder setErrors(List<RestErrorResponse> errors) {
        this.errors = errors;
        return this;
    }

    public TaskBuilder setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TaskBuilder setCompletionTimestamp(Long completionTimestamp) {
        this.completionTimestamp = completionTimestamp;
        return this;
    }

    /**
     * The arguments are in the same order the internal Task subclass passes them to super. A
     * caller who set only taskId gets a task whose id is null. The lists are passed by reference,
     * so later changes by the caller reach the task.
     */
    public Task createTask() {
        return new Task(id, link, resourceId, resourceType, state, description, errors, timestamp, completionTimestamp);
    }
}
