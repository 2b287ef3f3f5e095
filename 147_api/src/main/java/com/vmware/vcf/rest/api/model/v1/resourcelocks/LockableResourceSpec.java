/*
 * Describes a resource to lock: a required type, an optional id and name, a hidden force flag and
 * a lock type. Only getters are generated, so instances are built through the builder or the
 * all-arguments constructor. Null fields are left out of the JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.resourcelocks;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "LockableResourceSpec", description = "Represents resource that can be locked")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
public class LockableResourceSpec {
    @Schema(description = "The type of the resource", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{resourcelocks.RESOURCE_TYPE_NULL}")
    @Valid
    private String resourceType;

    @Schema(description = "The identifier of the resource", accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceId;

    @Schema(description = "The name of the resource", accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceName;

    /**
     * Hidden from the generated API schema. As a Boolean it can be null, which is distinct from
     * false.
     */
    @Schema(description = "Flag instructing if a lock can be acquired for already locked resource",
            hidden = true)
    private Boolean force;

    /**
     * This is a plain string and is not checked against the values shown in the example.
     */
    @Schema(description = "The type of resource lock",
            example = "EXCLUSIVE, REENTRANT_EXCLUSIVE",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceLockType;
}
