package com.vmware.evo.sddc.task.rest.api.model.v1;

import com.vmware.evo.sddc.rest.api.model.common.v1.Link;
import com.vmware.evo.sddc.rest.api.model.common.v1.RestErrorResponse;

import java.util.List;
import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * A task of the task REST API: its id, links, the resource it works on, state, description,
 * errors and times. Built through TaskBuilder.
 */
@Getter
@EqualsAndHashCode
@NoArgsConstructor
public class Task {

    /**
     * No setters, so the fields are set only by the full constructor. The no-argument constructor
     * leaves them all null. Equals and hashCode cover every field.
     */
    private UUID id;
    private List<Link> link;
    private UUID resourceId;
    private String resourceType;
    private String state;
    private String description;
    private List<RestErrorResponse> errors;
    private Long timestamp;
    private Long completionTimestamp;

    /**
     * Stores each argument as given, nulls included. Both lists are kept by reference rather than
     * copied.
     */
    public Task(UUID id, List<Link> link, UUID resourceId, String resourceType, String state, String description,
                List<RestErrorResponse> errors, Long timestamp, Long completionTimestamp) {
        this.id = id;
        this.link = link;
        this.resourceId = resourceId;
        this.resourceType = resourceType;
        this.state = state;
        this.description = description;
        this.errors = errors;
        this.timestamp = timestamp;
        this.completionTimestamp = completionTimestamp;
    }
}
