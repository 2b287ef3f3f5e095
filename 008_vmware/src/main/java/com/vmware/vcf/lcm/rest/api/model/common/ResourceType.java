package com.vmware.vcf.lcm.rest.api.model.common;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Utility Class for storing Resource Type Constants.
 */
@Schema(description = "Resource Type Constants.")
public final class ResourceType {

  /**
   * Also serves as the example value in the resourceType schema of UpgradablesClusterResource.
   */
  public static final String CLUSTER = "CLUSTER";

}
