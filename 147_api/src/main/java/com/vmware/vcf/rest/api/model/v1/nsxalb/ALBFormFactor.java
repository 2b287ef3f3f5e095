/*
 * String constants for the four node sizes, an alternation regex accepting one of them, and a
 * comma-joined list for schema examples; the class cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.nsxalb;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "ALB Node Form Factor",
         name = "ALBFormFactor")
@ApiConstant
public final class ALBFormFactor {
  public static final String LARGE = "LARGE";
  public static final String MEDIUM = "MEDIUM";
  public static final String SMALL = "SMALL";
  public static final String XLARGE = "XLARGE";
  public static final String REGEX = "(" + XLARGE + "|" + LARGE + "|" + MEDIUM + "|" + SMALL + ")";
  public static final String ALL_CONSTANTS = XLARGE + ", " + LARGE + ", " + MEDIUM + ", " + SMALL;

  private ALBFormFactor() {
    throw new AssertionError();
  }
}
