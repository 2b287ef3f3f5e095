/*
 * Defines the two appliance type names as constants and derives a regex group and a display list
 * from them.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Both derived strings are compile-time constants: REGEX is (EDGE_NODE|EDGE_SERVICE_NODE) with no
 * anchors, and ALL_CONSTANTS is "EDGE_NODE, EDGE_SERVICE_NODE", which EdgeCluster embeds in an
 * annotation.
 */
@Schema(description = "Appliance Type  - if it is full-fledged NSX Edge or a Service VM",
    name = "ApplianceType")
@ApiConstant
public final class ApplianceType {

  /**
   * NSX Edge Node.
   */
  public static final String EDGE_NODE = "EDGE_NODE";

  /**
   * NSX Service Node.
   */
  public static final String EDGE_SERVICE_NODE = "EDGE_SERVICE_NODE";

  /**
   * ApplianceType Regex for matching.
   */
  public static final String REGEX = "(" + EDGE_NODE + '|' + EDGE_SERVICE_NODE + ")";

  /**
   * ApplianceType All Constants.
   */
  public static final String ALL_CONSTANTS = EDGE_NODE + ", " + EDGE_SERVICE_NODE;

  private ApplianceType() {
    throw new AssertionError();
  }
}
