/*
 * Holds the allowed deployment-status strings as constants, plus one combined list used in schema
 * documentation.
 */
package com.vmware.vcf.rest.api.model.v1.nsxalb;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Constants for ALBCluster Deployment Status.
 */
@ApiConstant
public final class NsxALBClusterDeploymentStatus{
  
  public static final String ACTIVE = "ACTIVE";
  public static final String ACTIVATING = "ACTIVATING";
  public static final String DEACTIVATING = "DEACTIVATING";
  
  /**
   * Written by hand, so it must be edited whenever a status constant is added.
   */
  public static final String ALL_CONSTANTS = "ACTIVE, ACTIVATING, DEACTIVATING";

  /**
   * Prevent an instantiation on this class.
   */
  private NsxALBClusterDeploymentStatus() {
    // Throwing here makes even reflective construction fail.
    throw new AssertionError();
  }
}
