/*
 * Holds one domain's vCenter identity, the capabilities found on that vCenter, and any error from
 * fetching them. The nested enum maps each capability to its v1 API string and back; the reverse
 * lookup is a linear search over the enum's values.
 */
package com.vmware.vcf.domaincapabilities.model;

import com.vmware.evo.sddc.common.core.error.ErrorCodePack;

import java.util.Arrays;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DomainCapabilities {
  private String domainId;
  private String vcenterId;
  private String vcenterFqdn;
  //Just the list of capabilities keys supported
  private List<Capability> capabilities;

  /**
   * Set when the capability fetch fails, in which case the capabilities list is normally left
   * empty.
   */
  private ErrorCodePack error;

  // Add any keys here to be supported by this API
  public enum Capability {
    // Can be expanded based on use case
    BASELINE_CLUSTERS_UPGRADE("BASELINE_CLUSTERS_UPGRADE"),
    REPOSITORY_IMAGES("REPOSITORY_IMAGES"),
    HETEROGENEOUS_CLUSTER("HETEROGENEOUS_CLUSTER"),
    LIVE_PATCH_MODE("LIVE_PATCH_MODE"),
    REMEDIATION_FAILURE_TOLERANCE("REMEDIATION_FAILURE_TOLERANCE"),
    SKIP_RESERVED_VIBS_CACHING("SKIP_RESERVED_VIBS_CACHING"),
    VCP_REMEDIATE_ADDED_HOSTS_WITH_DESIRED_CLUSTER_CONFIG("VCP_REMEDIATE_ADDED_HOSTS_WITH_DESIRED_CLUSTER_CONFIG");

    Capability(String v1ApiName) {
      this.v1ApiName = v1ApiName;
    }

    private String v1ApiName;

    public String toV1Constant() {
      return v1ApiName;
    }

    /**
     * A null or unknown string matches no constant and leaves the stream empty, so get() throws
     * NoSuchElementException.
     */
    public static Capability fromV1Capability(String v1ApiName) {
      return Arrays.stream(Capability.values())
          .filter(capability -> capability.v1ApiName.equals(v1ApiName))
          .findFirst()
          .get();
    }
  }
}
