/*
 * Carries the error code and message for a failed bundle repository sync; BundleRepoSync holds it
 * as its syncError. Lombok generates the accessors.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle.repo.sync;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "BundleRepoSyncError",
    description = "Describe a bundle repo sync error")
public class BundleRepoSyncError {

  @Schema(description = "Error code of bundle repo sync error",
      accessMode = AccessMode.READ_ONLY)
  private String errorCode;

  @Schema(description = "Error message of bundle repo sync error",
      accessMode = AccessMode.READ_ONLY)
  private String errorMessage;

  /**
   * The no-arg constructor leaves both fields null until their setters run.
   */
  public BundleRepoSyncError() {
  }

}
