/*
 * Carries a deployment's download marker: a map from bundle software type to its minimum version,
 * and the ids of bundles already downloaded. The setters store the given collections as they are,
 * and the getters return those same objects.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.bundle.download;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;
import java.util.Map;

@Schema(name = "BundleDownloadMarker",
    description = "Represents bundle download marker information for a given VCF deployment."
)
public class BundleDownloadMarker {

  /**
   * Unlike downloadedBundleIds, this field has package-private access, so classes in this package
   * can read or replace it without going through the accessors.
   */
  @Schema(description = "Map of bundle software types and their corresponding min versions in the current deployment.",
      accessMode = Schema.AccessMode.READ_WRITE)
  Map<String, String> minVersions;

  @Schema(description = "List of ids for already downloaded bundles.",
      accessMode = Schema.AccessMode.READ_WRITE)
  private Collection<String> downloadedBundleIds;

  /**
   * Both fields start null, and the getters return null until the setters run.
   */
  public BundleDownloadMarker() {
  }

  public Collection<String> getDownloadedBundleIds() {
    return downloadedBundleIds;
  }

  public void setDownloadedBundleIds(Collection<String> downloadedBundleIds) {
    this.downloadedBundleIds = downloadedBundleIds;
  }

  public Map<String, String> getMinVersions() {
    return minVersions;
  }

  public void setMinVersions(Map<String, String> minVersions) {
    this.minVersions = minVersions;
  }
}
