/*
 * Reports the state of one bundle repository sync: its id, status, start and end times, progress
 * counters and nested error detail. It is a bean with Lombok-generated accessors and no logic. The
 * boxed Long and Integer fields stay null until set, so consumers can tell a missing count or time
 * apart from zero.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle.repo.sync;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "BundleRepoSync",
    description = "Represents a bundle repo sync operation.")
public class BundleRepoSync {

  @Schema(
      description = "Uniquely identity a bundle repo sync",
      accessMode = AccessMode.READ_ONLY)
  private String syncId;

  /**
   * Status is plain text. The allowableValues list only documents the expected states in the
   * schema, and nothing here enforces it.
   */
  @Schema(
      description = "Bundle repo sync status",
      accessMode = AccessMode.READ_ONLY,
      allowableValues = {"CREATED", "INPROGRESS", "SUCCESS", "FAILED"})
  private String status;

  @Schema(
      description = "Bundle repo sync start time",
      accessMode = AccessMode.READ_ONLY)
  private Long startTime;

  @Schema(
      description = "Bundle repo sync end time",
      accessMode = AccessMode.READ_ONLY)
  private Long endTime;

  /**
   * Read this with totalBundlesToProcess to get progress: 3 of 12 is 25%. Callers must guard
   * against a null value or a total of zero before dividing.
   */
  @Schema(
      description = "Bundle repo sync bundles processed till now",
      accessMode = AccessMode.READ_ONLY)
  private Integer bundlesProcessed;

  @Schema(
      description = "Bundle repo sync total bundles to process",
      accessMode = AccessMode.READ_ONLY)
  private Integer totalBundlesToProcess;

  @Schema(
      description = "Error information for a failed bundle repo sync",
      accessMode = AccessMode.READ_ONLY)
  private BundleRepoSyncError syncError;

  /**
   * The explicit no-arg constructor leaves every field null.
   */
  public BundleRepoSync() {
  }

}
