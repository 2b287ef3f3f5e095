/*
 * Holds the allowed pre-remediation VM power actions as compile-time string constants, which lets
 * them appear inside annotation attributes such as schema examples.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Pre Remediation Power action elements.
 */
@ApiConstant
public class PreRemediationPowerActionType {

  public static final String POWER_OFF_VMS = "POWER_OFF_VMS";
  public static final String SUSPEND_VMS = "SUSPEND_VMS";
  public static final String DO_NOT_CHANGE_VMS_POWER_STATE = "DO_NOT_CHANGE_VMS_POWER_STATE";
  public static final String SUSPEND_VMS_TO_MEMORY = "SUSPEND_VMS_TO_MEMORY";

  /**
   * Builds the alternation (POWER_OFF_VMS|SUSPEND_VMS|...) from the constants, so adding a value
   * means extending both REGEX and ALL_CONSTANTS.
   */
  public static final String REGEX = "(" +
      POWER_OFF_VMS + "|" +
      SUSPEND_VMS + "|" +
      DO_NOT_CHANGE_VMS_POWER_STATE + "|" +
      SUSPEND_VMS_TO_MEMORY + ")";

  public static final String ALL_CONSTANTS =
      POWER_OFF_VMS + ", " +
          SUSPEND_VMS + ", " +
          DO_NOT_CHANGE_VMS_POWER_STATE + ", " +
          SUSPEND_VMS_TO_MEMORY;

  /**
   * Constructor.
   */
  private PreRemediationPowerActionType() {
    // Blocks instantiation, even through reflection.
    throw new AssertionError();
  }

}
