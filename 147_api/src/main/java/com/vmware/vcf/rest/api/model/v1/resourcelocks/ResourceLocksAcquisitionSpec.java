/*
 * Carries a request to lock a set of resources on behalf of one service and operation. When
 * validation runs, serviceId, operationId and a non-empty resources list are required, and the
 * check cascades into each listed LockableResourceSpec so its own constraints apply too. Builders
 * and both constructors create instances, and null fields are omitted when serialized.
 */
package com.vmware.vcf.rest.api.model.v1.resourcelocks;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Schema(description = " Represents acquire resource locks input spec", name = "ResourceLocksAcquisitionSpec")
@JsonInclude(Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Valid
public class ResourceLocksAcquisitionSpec {
    @Schema(description = "The identifier of the service that is acquiring the resource lock(s)",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{resourcelocks.SERVICE_ID_NULL}")
    private String serviceId;

    @Schema(description = "The identifier of the operation that is acquiring the resource lock(s)",
            requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{resourcelocks.OPERATION_ID_NULL}")
    private String operationId;

    /**
     * Documented as required in the schema, but no validation constraint on this class checks it,
     * so a null key passes bean validation.
     */
    @Schema(description = "The type of operation that can acquire a shared write lock on a resource. ",
            example = "CREATE_DOMAIN", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String reentrantKey;

    /**
     * With both constraints, a null list reports two violations, LOCK_RESOURCES_LIST_EMPTY and
     * LOCK_RESOURCES_LIST_NULL, because NotEmpty also fails on null, while an empty list reports
     * only LOCK_RESOURCES_LIST_EMPTY.
     */
    @Schema(description = "The list of resources on which the resource lock(s) need to be acquired",
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotEmpty(message = "{resourcelocks.LOCK_RESOURCES_LIST_EMPTY}")
    @NotNull(message = "{resourcelocks.LOCK_RESOURCES_LIST_NULL}")
    @Valid
    private List<LockableResourceSpec> resources;
}
