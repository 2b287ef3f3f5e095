/*
 * Holds the capability names a domain can report as string constants, each equal to its own field
 * name. ALL_CONSTANTS joins all seven with a comma and space into one compile-time constant that
 * annotations can embed.
 */
package com.vmware.vcf.rest.api.model.v1.domains.capabilities;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Capability Constants.
 */
@ApiConstant
public class CapabilityName {

  /**
   * Repository Images.
   */
  public static final String REPOSITORY_IMAGES = "REPOSITORY_IMAGES";

  /**
   * Baseline upgrade.
   */
  public static final String BASELINE_CLUSTERS_UPGRADE = "BASELINE_CLUSTERS_UPGRADE";

  /**
   * Heterogeneous cluster.
   */
  public static final String HETEROGENEOUS_CLUSTER = "HETEROGENEOUS_CLUSTER";

  /**
   * Live patch.
   */
  public static final String LIVE_PATCH_MODE = "LIVE_PATCH_MODE";

  /**
   * Remediation failure tolerance.
   */
  public static final String REMEDIATION_FAILURE_TOLERANCE = "REMEDIATION_FAILURE_TOLERANCE";

  /**
   * Skip reserved vibs caching.
   */
  public static final String SKIP_RESERVED_VIBS_CACHING = "SKIP_RESERVED_VIBS_CACHING";

  /**
   * Remediate VCP added hosts with the desired cluster config.
   */
  public static final String VCP_REMEDIATE_ADDED_HOSTS_WITH_DESIRED_CLUSTER_CONFIG = "VCP_REMEDIATE_ADDED_HOSTS_WITH_DESIRED_CLUSTER_CONFIG";

  /**
   * All capabilities.
   */
  public static final String ALL_CONSTANTS =
      REPOSITORY_IMAGES + ", " + BASELINE_CLUSTERS_UPGRADE + ", " + HETEROGENEOUS_CLUSTER + ", "
          + LIVE_PATCH_MODE + ", " + REMEDIATION_FAILURE_TOLERANCE + ", "
          + SKIP_RESERVED_VIBS_CACHING + ", " + VCP_REMEDIATE_ADDED_HOSTS_WITH_DESIRED_CLUSTER_CONFIG;

  /**
   * Private, so the class is never instantiated and only serves its static constants.
   */
  private CapabilityName() {
    // Throwing here also stops creation through reflection, which could otherwise get past the
    // private access.
    throw new AssertionError();
  }

}
