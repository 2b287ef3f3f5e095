/*
 * Wraps a list of BundleDownloadSpec entries. There is no setter, so callers fill the list through
 * the one the getter returns.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle.download;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.AccessMode;

import java.util.ArrayList;
import java.util.List;

@Schema(name = "BundleDownloadSpecs",
    description = "The bundle download spec List is a collection "
        + "of bundle download specs")
@Since(1.0)
public class BundleDownloadSpecs {

  @Schema(description = "List of bundle download specs",
      requiredMode = Schema.RequiredMode.REQUIRED,
      accessMode = AccessMode.READ_WRITE)
  protected List<BundleDownloadSpec> bundleDownloadSpecs;

  /**
   * Lazily creates an empty ArrayList when the field is null, as when it was never set or was
   * absent from input. Callers therefore get a live list and can add to it directly.
   */
  public List<BundleDownloadSpec> getBundleDownloadSpecs() {
    if (bundleDownloadSpecs == null) {
      bundleDownloadSpecs = new ArrayList<>();
    }
    return bundleDownloadSpecs;
  }
}
