package com.vmware.vcf.common.hcx.sdk.model.precheck.result;

/**
 * The HCX validation request status.
 */
public enum HCXValidationStatus {
  /**
   * Jackson maps these by constant name, so renaming a constant breaks parsing of existing status
   * strings.
   */
  SUCCESSFUL,
  IN_PROGRESS,
  WARNING,
  FAILED
}
