/*
 * Internal variant of the v1 Task that adds a list of workflow UUIDs to the inherited task fields.
 * Lombok generates the getters, a builder based on the package-private constructor, and
 * equals/hashCode that include the superclass comparison through callSuper.
 */
package com.vmware.evo.sddc.task.rest.api.model.internal;

import com.vmware.evo.sddc.rest.api.model.common.v1.Link;
import com.vmware.evo.sddc.rest.api.model.common.v1.RestErrorResponse;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;
import java.util.UUID;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
@SuppressFBWarnings(value = "NM_SAME_SIMPLE_NAME_AS_SUPERCLASS", justification = "Unable to change class names")
public class Task extends com.vmware.evo.sddc.task.rest.api.model.v1.Task {

    private List<UUID> workflowUUIDs;

    @Builder
    Task(UUID id, List<Link> link, UUID resourceId, String resourceType, String state, String description,
                    List<RestErrorResponse> errors, Long timestamp, Long completionTimestamp, List<UUID> workflowUUIDs) {
        // The nine v1 values go to the parent unchanged. workflowUUIDs is kept by reference.
        super(id, link, resourceId, resourceType, state, description, errors, timestamp, completionTimestamp);
        this.workflowUUIDs = workflowUUIDs;
    }
}
