/*
 * Carries a task type's name, whether it is allowed, and an optional error. Lombok generates
 * accessors, an extendable builder with toBuilder copying, and equals, hashCode and toString over
 * all three fields. Jackson omits null fields.
 */
package com.vmware.evo.sddc.task.types.rest.api.model.tasktypes;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;
import static com.vmware.evo.sddc.task.types.rest.api.model.tasktypes.TaskType.ALL_CONSTANTS;
import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Represents details about a task type.
 */
@Getter
@Setter
@SuperBuilder(toBuilder = true)
@EqualsAndHashCode
@ToString
@JsonInclude(NON_NULL)
@Schema(description = "Represents details about a task type")
public class TaskTypeDetails {

    /**
     * The example is built from TaskType.ALL_CONSTANTS, which is allowed only because that value
     * is a compile-time constant.
     */
    @Schema(description = "The name of the task type.",
            accessMode = READ_ONLY,
            example = "One among: " + ALL_CONSTANTS)
    @NotBlank
    private String name;

    @Schema(description = "Whether the task type is allowed.",
            accessMode = READ_WRITE,
            example = "false")
    @NotNull
    private Boolean isAllowed;

    @Schema(description = "Error message which is only present in case an error occurred.",
            accessMode = READ_ONLY)
    private String error;
}
