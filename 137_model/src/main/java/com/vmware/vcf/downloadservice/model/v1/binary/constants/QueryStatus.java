/*
 * String constants for a query's state, each equal to its name; ALL_CONSTANTS reads "FAILURE,
 * IN_PROGRESS, SUCCESSFUL", in declaration order.
 */
package com.vmware.vcf.downloadservice.model.v1.binary.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class QueryStatus {

  public static final String FAILURE = "FAILURE";
  public static final String IN_PROGRESS = "IN_PROGRESS";
  public static final String SUCCESSFUL = "SUCCESSFUL";
  public static final String ALL_CONSTANTS = FAILURE + ", " + IN_PROGRESS + ", " + SUCCESSFUL;

  private QueryStatus() {
    throw new AssertionError();
  }

}
