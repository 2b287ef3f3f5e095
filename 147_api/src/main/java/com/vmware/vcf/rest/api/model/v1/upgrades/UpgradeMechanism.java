/*
 * String constants naming the vCenter upgrade mechanisms; the class only holds constants.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class UpgradeMechanism {
  public static final String VC_UPGRADE_TYPE_B2B = "InPlace";
  public static final String VC_UPGRADE_TYPE_RDU = "ReducedDowntimeMigration";
  public static final String VC_UPGRADE_TYPE_UR = "Migration";
  /**
   * Joins the values as "ReducedDowntimeMigration, InPlace, Migration", which is not their
   * declaration order.
   */
  public static final String ALL_CONSTANTS = VC_UPGRADE_TYPE_RDU + ", " + VC_UPGRADE_TYPE_B2B + ", " + VC_UPGRADE_TYPE_UR;
  /**
   * Throwing here makes even reflective instantiation fail.
   */
  private UpgradeMechanism() {
      throw new AssertionError();
  }
}
