/*
 * Lists the precheck perspectives and maps a name, ignoring case, to one of them, rejecting
 * unknown names.
 */
package com.vmware.vcf.lcm.precheck.core.models;

public enum PrecheckPerspective {
  GENERAL_UPGRADE_READINESS,
  UPGRADE_PLANNING,
  UPGRADE_COMMIT,
  UPGRADE_REALIZE_PRE_FLIGHT,
  UPGRADE_REALIZE_POST_FLIGHT;

  public static PrecheckPerspective fromString(String value) {
    for (PrecheckPerspective enumValue : PrecheckPerspective.values()) {
      // A null value never matches and reaches the exception; "upgrade_commit" returns
      // UPGRADE_COMMIT.
      if (enumValue.name().equalsIgnoreCase(value)) {
        return enumValue;
      }
    }
    throw new IllegalArgumentException("Invalid PrecheckPerspective enum value: " + value);
  }
}
