/*
 * Read-only model of a task as the REST API returns it, serialized by Jackson and checked by
 * Jakarta Bean Validation. Instances are built through the Lombok builder; toBuilder makes a
 * modified copy. The status field holds a plain string, and the static helpers in TaskStatus
 * classify it case-insensitively.
 */
package com.vmware.vcf.rest.api.model.v1.tasks;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.common.Resource;
import com.vmware.vcf.rest.api.model.v1.common.RestMessagePack;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * SuperBuilder lets subclass builders also set these fields. NON_NULL drops every null field from
 * the JSON, so fields left unset are absent from the output rather than written as null.
 */
@Getter
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "Task", description = "Represents a task")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Task implements Serializable {

    /**
     * Keep this value fixed; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    @Schema(description = "Task ID", accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String id;

    @Schema(description = "Task name", accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String name;

    @Schema(description = "Localizable Task description", accessMode = Schema.AccessMode.READ_ONLY)
    private RestMessagePack localizableDescriptionPack;

    @Schema(description = "Operation that is represented by the Task in machine readable format.  The value is controlled by the owners/producers of the Task. The convention is <resource>_<operation>",
            example = "Sample values: HOST_COMMISSION, HOST_DECOMMISSION",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String type;

    /**
     * Any string is accepted here. The example text is built from TaskStatus.ALL_CONSTANTS, which
     * compiles to a constant string and so can be used inside the annotation.
     */
    @Schema(description = "Task status",
            example = "One among: " + TaskStatus.ALL_CONSTANTS,
            accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String status;

    /**
     * The bracketed milliseconds are optional when parsing. Because the timezone is UTC, the XXX
     * offset is written as Z.
     */
    @Schema(description = "Task creation timestamp", accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @NotNull
    private Instant creationTimestamp;

    /**
     * The schema marks this field as not required, and NON_NULL leaves it out of the JSON while it
     * is null.
     */
    @Schema(description = "Task completion timestamp", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX", timezone = "UTC")
    @NotNull
    private Instant completionTimestamp;

    @Schema(description = "List of sub-tasks of the task", accessMode = Schema.AccessMode.READ_ONLY)
    private List<SubTask> subTasks;

    @Schema(description = "List of errors in case of a failure", accessMode = Schema.AccessMode.READ_ONLY)
    private List<ErrorResponse> errors;

    @Schema(description = "List of resources associated with task", accessMode = Schema.AccessMode.READ_ONLY)
    private List<Resource> resources;

    @Schema(description = "Resolution state",
            example = "Can have only one of the two values: RESOLVED or UNRESOLVED",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String resolutionStatus;

    /**
     * With Builder.Default, a builder that never sets this field yields FALSE instead of null; the
     * all-args constructor stores whatever it is passed, including null.
     */
    @Schema(description = "Represents task can be cancellable or not.", accessMode = Schema.AccessMode.READ_ONLY)
    @Builder.Default
    private Boolean isCancellable = Boolean.FALSE;

    /**
     * Same builder default as isCancellable.
     */
    @Schema(description = "Indicates whether a task is eligible for retry or not.", accessMode = Schema.AccessMode.READ_ONLY)
    @Builder.Default
    private Boolean isRetryable = Boolean.FALSE;
}
