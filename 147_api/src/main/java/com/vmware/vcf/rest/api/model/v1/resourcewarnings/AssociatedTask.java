/*
 * Ties a resource warning to the task, and optionally the subtask, in which it occurred. Both
 * identifiers are checked as UUIDs by custom validators whose messages come from resource_warnings
 * keys. Lombok supplies the builder, the constructors, the getters and toString, and null fields
 * are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcewarnings;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.annotations.validators.Uuid;
import com.vmware.vcf.rest.annotations.validators.UuidOrNotProvided;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Schema(description = "Task association for a resource warning. Indicates in which task the resource warning occurred",
        name = "AssociatedTask")
@Builder
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssociatedTask {

    @NotNull(message = "{resource_warnings.RW_ASSOCIATED_TASK_ID_CANNOT_BE_NULL}")
    @Schema(description = "ID of the task where the warning for the resource occurred", requiredMode = Schema.RequiredMode.REQUIRED)
    @Uuid(message = "{resource_warnings.RW_ASSOCIATED_TASK_ID_MUST_BE_VALID_UUID}")
    private String taskId;

    @Schema(description = "ID of the subtask where the warning for the resource occurred")
    @UuidOrNotProvided(message = "{resource_warnings.RW_ASSOCIATED_SUB_TASK_ID_MUST_BE_VALID_UUID}")
    private String subTaskId;
}
