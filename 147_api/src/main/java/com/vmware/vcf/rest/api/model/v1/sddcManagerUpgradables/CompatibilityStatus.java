package com.vmware.vcf.rest.api.model.v1.sddcManagerUpgradables;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * CompatibilityStatus of a Desired Release.
 * <br>
 * COMPATIBLE:   Compatibility status of a release that is compatible and
 * ready to upgrade the domain.
 *
 * <br>
 * INCOMPATIBLE: Compatibility status of a release that is not compatible
 * to upgrade the domain.
 *
 * <br>
 * DISABLED: Compatibility status of a release that is unsupported as of now.
 */
@ApiConstant
public final class CompatibilityStatus {
  public static final String COMPATIBLE = "COMPATIBLE";
  public static final String INCOMPATIBLE = "INCOMPATIBLE";
  public static final String DISABLED = "DISABLED";

  /**
   * Joined list used in schema examples, e.g. "COMPATIBLE, INCOMPATIBLE, DISABLED"; add any new
   * status here too.
   */
  public static final String ALL_CONSTANTS =
      COMPATIBLE + ", " + INCOMPATIBLE + ", " + DISABLED;

  /**
   * Constants holder; instantiation fails even through reflection.
   */
  private CompatibilityStatus() {
    throw new AssertionError();
  }
}
