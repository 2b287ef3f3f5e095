package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * REGEX matches only lowercase uplink1 to uplink8; "uplink9" or "Uplink1" do not match. It has no
 * anchors, so it must be applied as a whole-string match.
 */
@Schema(description = "NSX enabled VDS uplinks", name = "CvdsUplinks")
@ApiConstant
public final class CvdsUplinks {

  /**
   * 1st cluster vds's uplink.
   */
  public static final String UPLINK1 = "uplink1";

  /**
   * 2nd cluster vds's uplink.
   */
  public static final String UPLINK2 = "uplink2";

  /**
   * 3rd cluster vds's uplink.
   */
  public static final String UPLINK3 = "uplink3";

  /**
   * 4th cluster vds's uplink.
   */
  public static final String UPLINK4 = "uplink4";

  /**
   * 5th cluster vds's uplink.
   */
  public static final String UPLINK5 = "uplink5";

  /**
   * 6th cluster vds's uplink.
   */
  public static final String UPLINK6 = "uplink6";

  /**
   * 7th cluster vds's uplink.
   */
  public static final String UPLINK7 = "uplink7";

  /**
   * 8th cluster vds's uplink.
   */
  public static final String UPLINK8 = "uplink8";

  /**
   * CvdsUplinks Regex for matching.
   */
  public static final String REGEX =
      "(" + UPLINK1 + '|' + UPLINK2 + '|' + UPLINK3 + '|' + UPLINK4 + '|' + UPLINK5 + '|' +
      UPLINK6 + '|' + UPLINK7 + '|' + UPLINK8 + ")";

  /**
   * CvdsUplinks All Constants.
   */
  public static final String ALL_CONSTANTS =
      UPLINK1 + ", " + UPLINK2 + ", " + UPLINK3 + ", " + UPLINK4 + ", " + UPLINK5 + ", " +
      UPLINK6 + ", " + UPLINK7 + ", " + UPLINK8;

  /**
   * Constants holder only; the constructor throws so the class is never instantiated.
   */
  private CvdsUplinks() {
    throw new AssertionError();
  }
}
