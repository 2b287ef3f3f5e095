/*
 * Request body for releasing resource locks. It names the releasing service and operation and
 * carries a list of locks plus a hidden release-all flag. Like the acquire spec, it is built
 * through Lombok's builder or constructors and exposes getters only.
 */
package com.vmware.evo.sddc.locking.rest.api.model.resourcelocks;

import com.vmware.vcf.rest.api.model.v1.resourcelocks.ResourceLockSpec;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.validation.Valid;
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
@Schema(description = "Represents release resource locks input spec")
@JsonInclude(Include.NON_NULL)
@Valid
public class ReleaseResourceLocksSpec {

  @Schema(description = "The identifier of the service that is releasing the resource lock(s)",
          accessMode = AccessMode.READ_WRITE)
  @NotNull(message = "{resourcelocks.SERVICE_ID_NULL}")
  private String serviceId;

  @Schema(description = "The identifier of the operation that is releasing the resource lock(s)",
      accessMode = AccessMode.READ_WRITE)
  @NotNull(message = "{resourcelocks.OPERATION_ID_NULL}")
  private String operationId;

  /**
   * Boxed and hidden from the schema, so it stays null unless a caller sets it.
   */
  @Schema(description = "Hidden property that is used for releasing all resource locks",
          hidden = true)
  private Boolean shouldReleaseAll;

  /**
   * Unlike the acquire list, this has no NotNull or NotEmpty, so a null or empty list passes
   * validation. Valid still cascades into each ResourceLockSpec that is present.
   */
  @Schema(description = "List of resource lock(s) that need to be released",
          accessMode = AccessMode.READ_WRITE)
  @Valid
  private List<ResourceLockSpec> resourceLocks;
}
