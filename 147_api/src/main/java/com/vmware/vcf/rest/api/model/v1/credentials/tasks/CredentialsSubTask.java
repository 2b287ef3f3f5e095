/*
 * Describes one step of a credentials task as returned by the API, with its timing, status, errors
 * and the values the step worked on. Sub-tasks nest through dependentSubTasks, so a step and its
 * dependents form a tree of the same type. Instances are built through the builder or constructors
 * and only read afterwards, since no setters are generated. Null fields are dropped from the JSON.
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
 * Represents the credentials sub-task in the system
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(name = "CredentialsSubTask", description = "Represents the credentials sub-task in the system")
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CredentialsSubTask {
    /**
     * Every field is marked read-only in the API schema, so clients receive these values but do
     * not send them. Unlike name and description, id has no validation constraint.
     */
    @Schema(
            description = "Credential sub-task ID",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    String id;

    @Schema(
            description = "Resource name",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    String resourceName;

    @Schema(
            description = "Credential sub-task name",
            accessMode	= Schema.AccessMode.READ_ONLY
    )
    @NotBlank(message = "{credentials.CREDENTIAL_SUB_TASK_NAME_EMPTY}")
    String name;

    @Schema(
            description = "Credential sub-task description",
            accessMode	= Schema.AccessMode.READ_ONLY
    )
    @NotBlank(message = "{credentials.CREDENTIAL_SUB_TASK_DISC_EMPTY}")
    String description;

    /**
     * Written as a string with three millisecond digits and an offset; because the zone is UTC,
     * the offset prints as Z.
     */
    @Schema(
            description = "Credential sub-task creation timestamp",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC" )
    @NotNull(message = "{credentials.CREDENTIAL_SUB_TASK_TIME_EMPTY}")
    Instant creationTimestamp;

    /**
     * Unlike the creation time, this may be null, and it is then left out of the JSON.
     */
    @Schema(
            description = "Credential sub-task completion timestamp",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC" )
    Instant completionTimestamp;

    /**
     * The schema example lists the values from CredentialsTaskStatus.ALL_CONSTANTS, which holds
     * the same words as CredentialsSubTaskStatus.ALL_CONSTANTS.
     */
    @Schema(
            description = "Credential sub-task status",
            accessMode  = Schema.AccessMode.READ_ONLY,
            example = "One among: " + CredentialsTaskStatus.ALL_CONSTANTS
    )
    @NotBlank(message = "{credentials.CREDENTIAL_SUB_TASK_STATUS_EMPTY}")
    String status;

    /**
     * Each entry is itself a CredentialsSubTask, so nesting can go to any depth.
     */
    @Schema(
            description = "List of dependent sub-tasks of the credential sub-task",
            accessMode = Schema.AccessMode.READ_ONLY
    )
    List<CredentialsSubTask> dependentSubTasks;

    @Schema(
        description = "List of errors in case of a failure",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    List<ErrorResponse> errors;

    /**
     * Both password fields are plain strings that appear in the response whenever they are
     * non-null.
     */
    @Schema(
        description = "Credential sub-task old password",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    String oldPassword;

    @Schema(
        description = "Credential sub-task new password",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    String newPassword;

    @Schema(
        description = "Credential sub-task entity type",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    String entityType;

    @Schema(
        description = "Credential sub-task username",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    String username;

    @Schema(
        description = "Credential sub-task credential type",
        accessMode = Schema.AccessMode.READ_ONLY
    )
    String credentialType;
}
