/*
 * Defines the two failure actions, FAIL and RETRY, as string constants. ALL_CONSTANTS joins them
 * as "FAIL, RETRY" for schema examples.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Remediation failure action types.
 */
@ApiConstant
public class RemediationFailureActionType {

  public static final String FAIL = "FAIL";
  public static final String RETRY = "RETRY";

  public static final String ALL_CONSTANTS =
      FAIL + ", " + RETRY;

  /**
   * Constructor.
   */
  private RemediationFailureActionType() {
    throw new AssertionError();
  }

}
