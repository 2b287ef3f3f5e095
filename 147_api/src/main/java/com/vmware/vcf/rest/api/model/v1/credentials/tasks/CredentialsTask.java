/*
 * Describes a credentials operation as returned by the API, grouping its sub-tasks, errors, timing
 * and status. Fields are filled through the builder or constructors and read only through getters,
 * since no setters are generated. Nulls are dropped from the JSON. The validation constraints take
 * effect only when a validator is run on an instance.
 */
package com.vmware.vcf.rest.api.model.v1.credentials.tasks;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.time.Instant;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

/**
 * Represents the credentials task in the system
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(name = "CredentialsTask", description = "Represents the credentials task in the system")
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CredentialsTask {
    /**
     * id, name, type, status and creationTimestamp all carry constraints, so a task missing any of
     * them fails validation.
     */
    @Schema(
            description = "Credential task ID",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    @NotBlank(message = "{credentials.CREDENTIAL_TASK_ID_EMPTY}")
    String id;

    @Schema(
            description = "Credential task name",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    @NotBlank(message = "{credentials.CREDENTIAL_TASK_NAME_EMPTY}")
    String name;

    /**
     * The type is a free string; the schema example names the accepted kinds, but nothing here
     * restricts the value.
     */
    @Schema(
            description = "Credential task type",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "One among: UPDATE, ROTATE, REMEDIATE, UPDATE_AUTO_ROTATE_POLICY"
    )
    @NotBlank(message = "{credentials.CREDENTIAL_TASK_TYPE_EMPTY}")
    String type;

    /**
     * Serialized as a UTC string with millisecond precision and the offset printed as Z; a null
     * value fails validation.
     */
    @Schema(
            description = "Credential task creation timestamp",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC" )
    @NotNull(message = "{credentials.TASK_TIME_EMPTY}")
    Instant creationTimestamp;

    @Schema(
            description = "Credential task completion timestamp",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC" )
    Instant completionTimestamp;

    @Schema(
            description = "Credential task status",
            accessMode  = Schema.AccessMode.READ_ONLY,
            example = "One among: " + CredentialsTaskStatus.ALL_CONSTANTS
    )
    @NotBlank(message = "{credentials.CREDENTIAL_TASK_STATUS_EMPTY}")
    String status;

    /**
     * Each sub-task may nest its own dependents, so the full list of steps is a tree rooted here.
     */
    @Schema(
            description = "List of credential sub-tasks of the credential task",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    List<CredentialsSubTask> subTasks;

    @Schema(
        description = "List of errors in case of a failure",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    List<ErrorResponse> errors;

    /**
     * A Boolean wrapper, so the flag can be absent; a null is left out of the output rather than
     * written as false.
     */
    @Schema(
        description = "Is Credential task an auto rotate task",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    Boolean isAutoRotate;
}
