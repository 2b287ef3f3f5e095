package com.vmware.vcf.downloadservice.model.v1.sorting.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class Order {

  /**
   * Values are lowercase; comparisons against these constants are case-sensitive unless the caller
   * normalizes input.
   */
  public static final String ASC = "asc";
  public static final String DESC = "desc";

  // Comma-separated list of all values above; not itself a value.
  public static final String ALL_CONSTANTS = ASC + ", " + DESC;

  /**
   * Private constructor; this is a constants-only class.
   */
  private Order() {
    // Throwing here also blocks creation through reflection, not just from outside the class.
    throw new AssertionError();
  }

}
