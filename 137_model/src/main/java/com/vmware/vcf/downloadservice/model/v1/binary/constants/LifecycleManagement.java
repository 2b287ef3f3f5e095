/*
 * String constants naming who manages a lifecycle; ALL_CONSTANTS evaluates to "SDDC_MANAGER_VCF,
 * VRSLCM, SELF, VCF_FLEET_LCM".
 */
package com.vmware.vcf.downloadservice.model.v1.binary.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class LifecycleManagement {

  public static final String SDDC_MANAGER_VCF = "SDDC_MANAGER_VCF";
  public static final String VRSLCM = "VRSLCM";
  public static final String SELF = "SELF";
  public static final String VCF_FLEET_LCM = "VCF_FLEET_LCM";
  public static final String ALL_CONSTANTS = SDDC_MANAGER_VCF + ", " + VRSLCM
      + ", " + SELF + ", " + VCF_FLEET_LCM;

  /**
   * Throws so no instance can be created.
   */
  private LifecycleManagement() {
    throw new AssertionError();
  }
}
