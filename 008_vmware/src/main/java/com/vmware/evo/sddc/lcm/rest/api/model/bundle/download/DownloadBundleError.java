/*
 * Describes why a bundle download failed: an error code, a message, stack-trace text and whether a
 * retry may succeed. Lombok generates the accessors, and the class has no logic of its own.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle.download;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "DownloadBundleError",
    description = "Describe a download error")
@Since(1.0)
public class DownloadBundleError {

  @Schema(description = "Error code",
      accessMode = AccessMode.READ_ONLY)
  private String errorCode;

  @Schema(description = "Error message",
      accessMode = AccessMode.READ_ONLY)
  private String errorMessage;

  @Schema(description = "Exception stack trace string",
      accessMode = AccessMode.READ_ONLY)
  private String stackTraceStr;

  /**
   * A primitive boolean, so it reads false when unset. Lombok names its getter isRetriable.
   */
  @Schema(description = "Error is retriable",
      accessMode = AccessMode.READ_ONLY)
  private boolean retriable;

}
