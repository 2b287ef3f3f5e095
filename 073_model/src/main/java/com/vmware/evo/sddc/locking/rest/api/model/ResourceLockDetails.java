/*
 * Lock details extended with output the server fills in: status, lock id, creation time and error
 * message. Each of these is marked read-only in the schema, so clients read them rather than send
 * them.
 */
package com.vmware.evo.sddc.locking.rest.api.model;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * Resource Lock Details Model
 */
@Schema(name = "ResourceLockDetails", description = "Resource Lock details model. ")
@Since(1.0)
public class ResourceLockDetails extends AbstractLockDetails {

  /**
   * Plain String, so nothing in this class enforces the three allowed values; they only shape the
   * documented schema.
   */
  @Getter
  @Setter
  @Schema(description = "Resource lock status", accessMode = Schema.AccessMode.READ_ONLY,
      allowableValues = {"ACTIVE", "FAILED", "RELEASED"})
  private String status;

  @Getter
  @Setter
  @Schema(description = "Lock Id", accessMode = Schema.AccessMode.READ_ONLY)
  private String lockId;

  @Getter
  @Setter
  @Schema(description = "Lock acquired time", accessMode = Schema.AccessMode.READ_ONLY)
  private Long createdTimeStamp;

  @Getter
  @Setter
  @Schema(description = "Error message populated when lock is already allocated to a different process ", accessMode = Schema.AccessMode.READ_ONLY)
  private String errorMessage;
}
