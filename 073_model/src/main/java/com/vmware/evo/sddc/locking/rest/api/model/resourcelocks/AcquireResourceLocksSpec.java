/*
 * Request body for acquiring one or more resource locks, naming the requesting service and
 * operation, an optional reentrant key and the resources to lock. Lombok supplies a builder,
 * no-args and all-args constructors and getters but no setters. Fields left null are omitted from
 * JSON output.
 */
package com.vmware.evo.sddc.locking.rest.api.model.resourcelocks;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(description = " Represents acquire resource locks input spec")
@JsonInclude(Include.NON_NULL)
@Valid
public class AcquireResourceLocksSpec {

  /**
   * A null value fails validation, and the error text is resolved from the SERVICE_ID_NULL message
   * key.
   */
  @Schema(description = "The identifier of the service that is acquiring the resource lock(s)",
          requiredMode = RequiredMode.REQUIRED,
          accessMode = AccessMode.READ_WRITE)
  @NotNull(message = "{resourcelocks.SERVICE_ID_NULL}")
  private String serviceId;

  @Schema(description = "The identifier of the operation that is acquiring the resource lock(s)",
      requiredMode = RequiredMode.REQUIRED,
      accessMode = AccessMode.READ_WRITE)
  @NotNull(message = "{resourcelocks.OPERATION_ID_NULL}")
  private String operationId;

  /**
   * Has no validation constraint, so a null key passes bean validation.
   */
  @Schema(description = "The unique reentrant key required to acquire Reentrant exclusive resource lock(s)",
      requiredMode = RequiredMode.REQUIRED,
      accessMode = AccessMode.READ_WRITE)
  private String reentrantKey;

  /**
   * Fails validation when null or empty, each case with its own message key. The field-level Valid
   * cascades into every LockableResourceSpec, so a single entry missing resourceType fails the
   * whole request.
   */
  @Schema(description = "The list of resources on which the resource lock(s) need to be acquired",
      accessMode = AccessMode.READ_WRITE)
  @NotEmpty(message = "{resourcelocks.LOCK_RESOURCES_LIST_EMPTY}")
  @NotNull(message = "{resourcelocks.LOCK_RESOURCES_LIST_NULL}")
  @Valid
  private List<LockableResourceSpec> resources;
}
