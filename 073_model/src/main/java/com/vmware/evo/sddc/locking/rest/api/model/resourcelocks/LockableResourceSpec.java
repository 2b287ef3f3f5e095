/*
 * One resource entry within an acquire-locks request, naming the resource by type plus an optional
 * id and name, with an optional lock type and a hidden force flag. Instances come from the Lombok
 * builder or constructors and are read through getters only. Null fields are omitted from JSON.
 */
package com.vmware.evo.sddc.locking.rest.api.model.resourcelocks;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(description = "Represents resource that can be locked")
@JsonInclude(Include.NON_NULL)
@Valid
public class LockableResourceSpec {

  /**
   * The only required field here; a null type fails validation under the RESOURCE_TYPE_NULL
   * message key.
   */
  @Schema(description = "The type of the resource",
          requiredMode = RequiredMode.REQUIRED,
          accessMode = AccessMode.READ_WRITE)
  @NotNull(message = "{resourcelocks.RESOURCE_TYPE_NULL}")
  @Valid
  private String resourceType;

  @Schema(description = "The identifier of the resource",
          accessMode = AccessMode.READ_WRITE)
  private String resourceId;

  @Schema(description = "The name of the resource",
          accessMode = AccessMode.READ_WRITE)
  private String resourceName;

  /**
   * Hidden from the published schema, so it is absent from the documented API. Boxed, so it stays
   * null unless set.
   */
  @Schema(description = "Flag instructing if a lock can be acquired for already locked resource",
          hidden = true)
  private Boolean force;

  @Schema(description = "The type of resource lock",
          accessMode = AccessMode.READ_WRITE)
  private String resourceLockType;
}
