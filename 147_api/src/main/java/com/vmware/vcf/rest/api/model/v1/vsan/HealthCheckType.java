package com.vmware.vcf.rest.api.model.v1.vsan;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class HealthCheckType {

  public static final String HEALTH_CHECK_TYPE = "VSAN";
  /**
   * Aggregate of every constant in this holder; with one value it equals HEALTH_CHECK_TYPE.
   */
  public static final String ALL_CONSTANTS = HEALTH_CHECK_TYPE;

  /** The utility classes must not be able to be instantiated. */
  private HealthCheckType() {
    // Throwing even on reflective access keeps this holder from ever being instantiated.
    throw new AssertionError();
  }
}
