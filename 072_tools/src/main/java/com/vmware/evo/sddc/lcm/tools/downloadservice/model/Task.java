package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import com.vmware.evo.sddc.common.core.error.LocalizableErrorResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A unit of work of the download service. Times are epoch milliseconds; an end time of 0 means
 * the task has not finished. The file path names the uploaded archive an import task works on.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Task {

    public enum Type {
        DEPOT_CONFIG_UPDATE,
        BINARY_IMPORT,
        BINARY_REMOVE,
        ESX_IMPORT,
        ARTIFACT_IMPORT,
        ARTIFACT_REMOVE,
        STORAGE_CLEANUP
    }

    public enum Status {
        PENDING,
        IN_PROGRESS,
        SUCCESSFUL,
        FAILED,
        CANCELLED
    }

    private String id;
    private Type type;
    private String name;
    private String description;
    private Status status;
    /**
     * Primitive fields, so unset times read as 0; for endTime that means not finished.
     */
    private long startTime;
    private long endTime;
    private List<Resource> resources;
    private List<LocalizableErrorResponse> errors;
    /**
     * Primitive, so a builder that never sets these gives false.
     */
    private boolean cancellable;
    private boolean retryable;
    private String filePath;
}
