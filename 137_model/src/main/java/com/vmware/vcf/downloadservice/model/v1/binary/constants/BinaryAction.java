/*
 * String constants naming the actions on a binary; ALL_CONSTANTS evaluates to "remove, upload".
 */
package com.vmware.vcf.downloadservice.model.v1.binary.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class BinaryAction {

  public static final String REMOVE = "remove";
  public static final String UPLOAD = "upload";
  public static final String ALL_CONSTANTS = REMOVE + ", " + UPLOAD;

  /**
   * Throws even when invoked reflectively, so no instance exists.
   */
  private BinaryAction() {
    throw new AssertionError();
  }

}
