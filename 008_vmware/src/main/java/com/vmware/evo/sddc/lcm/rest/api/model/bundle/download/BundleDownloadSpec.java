/*
 * Request body for downloading one bundle: which bundle to fetch and when to start. Lombok
 * generates the getters and setters.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle.download;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Schema(name = "BundleDownloadSpec",
    description = "A Bundle Download Spec is used for downloading a bundle by "
        + "specifying the bundleid and scheduled time")
@Since(1.0)
public class BundleDownloadSpec {

  @NotNull
  @Size(min = 1)
  @Schema(description = "The unique bundle ID",
      requiredMode = Schema.RequiredMode.REQUIRED,
      accessMode = AccessMode.READ_WRITE)
  protected String bundleId;

  /**
   * A primitive long, so an omitted value stays 0 rather than null. The current-or-future rule in
   * the description is not checked in this class.
   */
  @Schema(description = "Scheduled time for bundle download, "
      + "scheduled time requires to be valid(set in current/future).",
      requiredMode = Schema.RequiredMode.REQUIRED,
      accessMode = AccessMode.READ_WRITE)
  @NotNull
  protected long scheduledTime;

}
