/*
 * Read-only model of a sub-task that can nest: each one holds its stages, errors, linked
 * resources, a documentation link and further child sub-tasks of the same type, forming a tree.
 * Its status example text is built from SubTaskStatus.ALL_CONSTANTS at compile time, so the
 * documented values follow that class. Outside this package, construction goes through the builder
 * because the all-arguments constructor is package-private.
 */
package com.vmware.vcf.rest.api.model.v1.tasks;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.DocumentationLink;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.common.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.time.Instant;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Schema(description = "Represents a sub-task", name = "SubTask")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
public class SubTask implements Serializable {
    /**
     * Fixed serial version for Java serialization, which also walks the nested stage and child
     * sub-task lists.
     */
    private static final long serialVersionUID = 1L;

    @Schema(description = "Sub-task name", accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String name;

    @Schema(description = "Sub-task type", accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @NotBlank
    private String type;

    @Schema(description = "Sub-task description", accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String description;

    @Schema(description = "Sub-task status",
            example = "One among: " + SubTaskStatus.ALL_CONSTANTS,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private String status;

    @Schema(description = "Sub-task creation timestamp", accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @NotNull
    private Instant creationTimestamp;

    @Schema(description = "Sub-task completion timestamp", accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @NotNull
    private Instant completionTimestamp;

    @Schema(description = "List of stages of the sub-task", accessMode = Schema.AccessMode.READ_ONLY)
    private List<Stage> stages;

    @Schema(description = "List of errors in case of a failure", accessMode = Schema.AccessMode.READ_ONLY)
    private List<ErrorResponse> errors;

    @Schema(description = "List of resources associated with sub-task", accessMode = Schema.AccessMode.READ_ONLY)
    private List<Resource> resources;

    /**
     * Self-referencing list: each child may hold its own subTasks, so code walking the tree must
     * recurse; a null list means no children and is omitted from JSON.
     */
    @Schema(description = "List of child subtasks associated with this subtask", accessMode = Schema.AccessMode.READ_ONLY)
    private List<SubTask> subTasks;

    @Schema(description = "Documentation link associated with this subtask", accessMode = Schema.AccessMode.READ_ONLY)
    private DocumentationLink documentationLink;
}
