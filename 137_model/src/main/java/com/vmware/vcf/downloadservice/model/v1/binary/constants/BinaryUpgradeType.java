/*
 * Two string constants for install versus upgrade, plus ALL_CONSTANTS, which evaluates to
 * "INSTALL, UPGRADE".
 */
package com.vmware.vcf.downloadservice.model.v1.binary.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class BinaryUpgradeType {

  public static final String INSTALL = "INSTALL";
  public static final String UPGRADE = "UPGRADE";
  public static final String ALL_CONSTANTS = INSTALL + ", " + UPGRADE;

  /**
   * Throwing keeps the holder uninstantiable, even through reflection.
   */
  private BinaryUpgradeType() {
    throw new AssertionError();
  }

}
