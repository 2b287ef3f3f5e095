/*
 * Reports how much of a bundle download has arrived and whether it was cancelled, through
 * accessors generated by Lombok.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle.download;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "DownloadProgressIndicator",
    description = "Download progress indicator")
@Since(1.0)
public class DownloadProgressIndicator {

  @Schema(description = "Number of bytes downloaded",
      accessMode = AccessMode.READ_ONLY)
  private long downloadedBytes;

  /**
   * For a boolean field named isX, Lombok drops the is prefix, so the accessors are
   * isDownloadCancelled and setDownloadCancelled. The explicit false matches the default value.
   */
  @Schema(description = "is download cancelled",
      accessMode = AccessMode.READ_ONLY)
  private boolean isDownloadCancelled = false;
}
