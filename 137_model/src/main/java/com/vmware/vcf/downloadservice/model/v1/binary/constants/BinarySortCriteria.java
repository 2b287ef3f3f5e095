/*
 * String constants for the fields binaries can be sorted by, joined into ALL_CONSTANTS.
 */
package com.vmware.vcf.downloadservice.model.v1.binary.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class BinarySortCriteria {

  public static final String TYPE = "type";
  public static final String COMPONENT = "component";
  public static final String LIFECYCLE_MANAGED_BY = "lifecycleManagedBy";
  /**
   * Yields "type, component, lifecycleManagedBy"; a new criterion must be appended here too to
   * appear in the list.
   */
  public static final String ALL_CONSTANTS = TYPE + ", " + COMPONENT + ", " + LIFECYCLE_MANAGED_BY;

  private BinarySortCriteria() {
    throw new AssertionError();
  }
}
