/*
 * Two string constants for SKU type; ALL_CONSTANTS is the compile-time constant "VCF, VVF".
 */
package com.vmware.vcf.downloadservice.model.v1.binary.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class SkuType {

  public static final String VCF = "VCF";
  public static final String VVF = "VVF";
  public static final String ALL_CONSTANTS = VCF + ", " + VVF;

  private SkuType() {
    throw new AssertionError();
  }
}
