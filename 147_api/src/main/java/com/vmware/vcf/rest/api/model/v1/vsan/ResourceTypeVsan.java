package com.vmware.vcf.rest.api.model.v1.vsan;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ResourceTypeVsan {

  public static final String RESOURCE_TYPE_VSAN = "CLUSTER";
  /**
   * With a single constant this equals RESOURCE_TYPE_VSAN; new constants must be added here too.
   */
  public static final String ALL_CONSTANTS = RESOURCE_TYPE_VSAN;

  /** The utility classes must not be able to be instantiated. */
  private ResourceTypeVsan() {
    throw new AssertionError();
  }
}
