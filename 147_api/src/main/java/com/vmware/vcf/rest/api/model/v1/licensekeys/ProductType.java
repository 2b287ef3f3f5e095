/*
 * Holds the product type codes as string constants; the constructor throws, so no instance can
 * exist.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ProductType {

  public static final String VCENTER = "VCENTER";
  public static final String VSAN = "VSAN";
  public static final String ESXI = "ESXI";
  public static final String NSXT = "NSXT";
  public static final String WCP = "WCP";
  public static final String UNKNOWN = "UNKNOWN";

  /**
   * Joins only the five concrete types; UNKNOWN is deliberately absent from this list.
   */
  public static final String ALL_CONSTANTS = VCENTER + ", " + VSAN + ", " + ESXI + ", " + NSXT + ", " + WCP;

  private ProductType() {
    throw new AssertionError();
  }
}
