/*
 * Holds one download attempt of a bundle as a mutable bean: a public no-arg constructor plus
 * paired getters and setters, with no logic or validation between them. Each time field is a boxed
 * Long, so an unset time stays null rather than reading as 0. Failure details sit in a nested
 * DownloadBundleError. The Swagger annotations only describe each field for the published API
 * schema and change no behaviour here.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle.download;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

@Schema(name = "BundleDownload", description = "Represents a download record of a bundle. A bundle may be associated with multiple downloads if previous downloads failed")
@Since(1.0)
public class BundleDownload {

  @Schema(
      description = "Uniquely identity a download",
      accessMode = AccessMode.READ_ONLY)
  private String downloadId;

  @Schema(
      description = "Bundle id associated with this download",
      accessMode = AccessMode.READ_ONLY)
  private String bundleId;

  @Schema(
      description = "The scheduled time when the download to start",
      accessMode = AccessMode.READ_ONLY)
  private Long scheduledTime;

  /**
   * The allowableValues list appears only in the schema. Nothing here checks it, so setStatus
   * accepts any text, including null.
   */
  @Schema(
      description = "Bundle download status",
      accessMode = AccessMode.READ_ONLY,
      allowableValues = {"PENDING", "SCHEDULED", "INPROGRESS", "SUCCESS", "FAILED"})
  private String status;

  @Schema(
      description = "The actual start download time",
      accessMode = AccessMode.READ_ONLY)
  private Long startTime;

  @Schema(
      description = "The actual end download time",
      accessMode = AccessMode.READ_ONLY)
  private Long endTime;

  /**
   * This field is independent of status: nothing here sets, clears or requires it when the status
   * changes, so callers must keep the two consistent.
   */
  @Schema(
      description = "The error information of a dowload failed",
      accessMode = AccessMode.READ_ONLY)
  private DownloadBundleError downloadError;

  /**
   * Every field starts null and keeps that value until its setter runs.
   */
  public BundleDownload() {}

  public String getDownloadId() {
    return downloadId;
  }

  public void setDownloadId(String downloadId) {
    this.downloadId = downloadId;
  }

  public String getBundleId() {
    return bundleId;
  }

  public void setBundleId(String bundleId) {
    this.bundleId = bundleId;
  }

  public Long getScheduledTime() {
    return scheduledTime;
  }

  public void setScheduledTime(Long scheduledTime) {
    this.scheduledTime = scheduledTime;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public DownloadBundleError getDownloadError() {
    return downloadError;
  }

  public void setDownloadError(DownloadBundleError downloadError) {
    this.downloadError = downloadError;
  }

  public Long getStartTime() {
    return startTime;
  }

  public void setStartTime(Long startTime) {
    this.startTime = startTime;
  }

  public Long getEndTime() {
    return endTime;
  }

  public void setEndTime(Long endTime) {
    this.endTime = endTime;
  }
}
