/*
 * Compile-time strings for the three deployment states plus their comma-joined list for schema
 * examples; the throwing private constructor blocks instantiation.
 */
package com.vmware.vcf.rest.api.model.v1.nsxalb;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ALBClusterDeploymentStatus {
  public static final String ACTIVE = "ACTIVE";
  public static final String ACTIVATING = "ACTIVATING";
  public static final String DEACTIVATING = "DEACTIVATING";
  public static final String ALL_CONSTANTS = ACTIVE + ", " + ACTIVATING + ", " + DEACTIVATING;

  private ALBClusterDeploymentStatus() {
    throw new AssertionError();
  }
}
