/*
 * Carries a request to release locks held by one service and operation, either the listed lock
 * specs or, through a flag hidden from the API schema, all of them. Validation requires the two
 * identifiers and checks each listed lock spec.
 */
package com.vmware.vcf.rest.api.model.v1.resourcelocks;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Schema(description = "Represents release resource locks input spec", name = "ResourceLocksReleaseSpec")
@JsonInclude(Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Valid
public class ResourceLocksReleaseSpec {
    /**
     * Reuses the message keys of ResourceLocksAcquisitionSpec, so acquire and release requests
     * report a missing service or operation id with the same text.
     */
    @Schema(description = "The identifier of the service that is releasing the resource lock(s)",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{resourcelocks.SERVICE_ID_NULL}")
    private String serviceId;

    @Schema(description = "The identifier of the operation that is releasing the resource lock(s)",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{resourcelocks.OPERATION_ID_NULL}")
    private String operationId;

    /**
     * Kept out of the generated API document by hidden = true; as a Boolean it is null when not
     * supplied.
     */
    @Schema(description = "Hidden property that is used for releasing all resource locks",
            hidden = true)
    private Boolean shouldReleaseAll;

    /**
     * Has Valid but neither NotNull nor NotEmpty, so a null or empty list passes; each present
     * entry is checked, so one lacking resourceType fails with RESOURCE_TYPE_NULL.
     */
    @Schema(description = "List of resource lock(s) that need to be released",
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private List<ResourceLockSpec> resourceLocks;
}
