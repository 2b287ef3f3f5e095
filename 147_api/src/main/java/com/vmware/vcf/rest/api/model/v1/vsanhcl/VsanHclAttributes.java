/*
 * Reports how locally saved vSAN HCL data compares with what periodic remote polling found. Two
 * timestamps, an error message, four status flags and a formatted update time travel together to
 * the client.
 */
package com.vmware.vcf.rest.api.model.v1.vsanhcl;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Only getters are generated, so values are set through the builder or the all-args constructor.
 * The no-args constructor leaves every field null, and NON_NULL then drops them all.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(description = "Represents attributes of vSAN HCL data", name = "VsanHclAttributes")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VsanHclAttributes {

  /**
   * Measured in seconds like localDataTimestamp, so the two compare directly. localDataTime
   * instead holds an Instant rendered as text.
   */
  @Schema(
      description =
          "Timestamp of vSAN HCL data (in seconds) from remote vSAN HCL service as determined by"
              + " periodic polling",
      accessMode = AccessMode.READ_ONLY,
      requiredMode = RequiredMode.REQUIRED)
  private Long remoteDataTimestamp;

  @Schema(
      description = "Timestamp of vSAN HCL data (in seconds) saved on SDDC Manager",
      accessMode = AccessMode.READ_ONLY,
      requiredMode = RequiredMode.REQUIRED)
  private Long localDataTimestamp;

  @Schema(
      description = "Details of last error in case of failure in updating vSAN HCL data on SDDC" + " Manager")
  private String lastError;

  /**
   * These flags are boxed Booleans, so an unset flag stays null and is omitted rather than
   * reported as false.
   */
  @Schema(description = "True if vSAN HCL data is missing on SDDC Manager")
  private Boolean isLocalDataMissing;

  @Schema(
      description =
          "True if timestamp of vSAN HCL data on SDDC Manager is older than timestamp fetched via"
              + " periodic polling")
  private Boolean isNewDataAvailable;

  @Schema(
      description =
          "True if age of vSAN HCL data on SDDC Manager is older than threshold set for warning"
              + " level")
  private Boolean isWarningThresholdExceeded;

  @Schema(
      description =
          "True if age of vSAN HCL data on SDDC Manager is older than threshold set for error level")
  private Boolean isErrorThresholdExceeded;

  /**
   * Rendered in UTC with milliseconds. XXX prints Z for a zero offset, so the text ends in Z.
   */
  @Schema(description = "Last update time of vSAN HCL data in SDDC Manager")
  @JsonFormat(
      shape = JsonFormat.Shape.STRING,
      pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
      timezone = "UTC")
  private Instant localDataTime;
}
