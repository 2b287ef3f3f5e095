/*
 * Holds check results for one resource as a tree, where each node has a status, start and end
 * instants, its own validation results and child resource results. Jackson builds it through the
 * annotated constructor. Resource, status and timestamps stay settable, while both lists are final
 * references that can still be modified. The nested enum folds task statuses into coarser result
 * statuses.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * POJO containing validation results of a resource.
 */
@Getter
@ToString
public class ResourceResult {

    @Setter
    private Resource resource;
    @Setter
    private ResourceResultStatus status;
    @Setter
    private Instant startTimestamp;
    @Setter
    private Instant endTimestamp;
    private final List<ValidationResult> validationResults;
    private final List<ResourceResult> childResults;

    /**
     * Starts with no status or timestamps and with empty lists.
     */
    public ResourceResult(Resource resource) {
        this(resource, null, null, null, null, null);
    }

    @JsonCreator
    public ResourceResult(@JsonProperty("resource") Resource resource,
                          @JsonProperty("status") ResourceResultStatus status,
                          @JsonProperty("startTimestamp") Instant startTimestamp,
                          @JsonProperty("endTimestamp") Instant endTimestamp,
                          @JsonProperty("validationResults") List<ValidationResult> validationResults,
                          @JsonProperty("childResults") List<ResourceResult> childResults) {
        this.resource = resource;
        this.status = status;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        // Null lists from JSON or the short constructor become empty ArrayLists, so callers can
        // add without null checks; a non-null list is kept as passed.
        this.validationResults = validationResults != null ? validationResults : new ArrayList<>();
        this.childResults = childResults != null ? childResults : new ArrayList<>();
    }

    public enum ResourceResultStatus {
        IN_PROGRESS, WARNING, SUCCESSFUL, FAILED, CANCELLED, UNKNOWN;

        /**
         * The switch expression has no default, so it names every TaskStatus constant; for
         * example, SKIPPED reports SUCCESSFUL, TIMED_OUT reports FAILED, and UNKNOWN is never
         * returned here.
         */
        public static ResourceResultStatus fromTaskStatus(TaskStatus taskStatus) {
           return switch (taskStatus) {
                case INIT, IN_PROGRESS, PENDING -> IN_PROGRESS;
                case SUCCESSFUL, SKIPPED -> SUCCESSFUL;
                case FAILED, TIMED_OUT -> FAILED;
                case CANCELLED -> CANCELLED;
                case COMPLETED_WITH_WARNING -> WARNING;
            };

        }
    }
}
