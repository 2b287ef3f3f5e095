/*
 * Identifies one lock by its own id and by the type, id and name of the resource it covers;
 * ResourceLocksReleaseSpec holds a list of these. Only resourceType has a constraint, so the other
 * fields may be null and are then omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.resourcelocks;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Schema(description = "Represents resource lock specification that has been acquired", name = "ResourceLockSpec")
@JsonInclude(Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Valid
public class ResourceLockSpec {
    /**
     * Not marked required, unlike resourceType, so a spec can name a resource without giving a
     * lock id.
     */
    @Schema(description = "The identifier of the resource lock",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String id;

    /**
     * NotNull rejects only null, so an empty string still passes; the message text is looked up
     * from the resourcelocks.RESOURCE_TYPE_NULL key in the validation message bundle.
     */
    @Schema(description = "The type of the resource associated with the resource lock",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{resourcelocks.RESOURCE_TYPE_NULL}")
    private String resourceType;

    @Schema(description = "The identifier of the resource associated with the resource lock",
        accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceId;

    @Schema(description = "The name of the resource associated with the resource lock",
        accessMode = Schema.AccessMode.READ_WRITE)
    private String resourceName;
}
