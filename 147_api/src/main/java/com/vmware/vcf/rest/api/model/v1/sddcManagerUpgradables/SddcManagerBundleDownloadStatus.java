/*
 * Lists the allowed bundle download status strings as constants. ALL_CONSTANTS gathers every one
 * of them into a single comma-separated string for use in API text.
 */
package com.vmware.vcf.rest.api.model.v1.sddcManagerUpgradables;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "SddcManager Bundle Download Status", name = "SddcManagerBundleDownloadStatus")
@ApiConstant
public class SddcManagerBundleDownloadStatus {
  public static final String PENDING = "PENDING";
  public static final String AVAILABLE = "AVAILABLE";
  public static final String SCHEDULED = "SCHEDULED";
  public static final String INPROGRESS = "INPROGRESS";
  public static final String VALIDATING = "VALIDATING";
  public static final String SUCCESS = "SUCCESS";
  public static final String CANCELLED = "CANCELLED";
  public static final String FAILED = "FAILED";

  /**
   * Joins all eight values with ", ", giving "PENDING, AVAILABLE, SCHEDULED, ..., FAILED". A newly
   * added status must also be appended here, or this text falls out of step.
   */
  public static final String ALL_CONSTANTS =
      PENDING + ", " + AVAILABLE +
      ", " + SCHEDULED + ", " + INPROGRESS +
      ", " + VALIDATING + ", " + SUCCESS +
      ", " + CANCELLED + ", " + FAILED;
}
