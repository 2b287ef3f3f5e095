/*
 * Holds the display labels of the licensed products as string constants; the constructor throws,
 * so the class is never instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.licensekeys;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class ProductLabel {

  public static final String VCENTER = "VMware vCenter Server";
  public static final String VSAN = "VMware vSAN";
  public static final String ESXI = "VMware vSphere";
  public static final String NSX = "VMware NSX Data Center";
  public static final String WCP = "VMware Tanzu";

  /**
   * Comma-separated list of all five labels, a compile-time constant because every operand is a
   * constant.
   */
  public static final String ALL_CONSTANTS = VCENTER + ", " + VSAN + ", " + ESXI + ", " + NSX + ", " + WCP;

  private ProductLabel() {
    throw new AssertionError();
  }
}
