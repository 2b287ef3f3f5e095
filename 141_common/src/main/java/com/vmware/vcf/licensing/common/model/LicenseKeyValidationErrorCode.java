/*
 * Reasons a key failed validation; a single report can carry several of them.
 */
package com.vmware.vcf.licensing.common.model;

public enum LicenseKeyValidationErrorCode {

    VALIDATION_FEATURE_MISSING,

    VALIDATION_VERSION_MISMATCH,

    VALIDATION_REQUIRED_CAPACITY_NOT_AVAILABLE,

    VALIDATION_LICENSE_KEY_EXPIRED_OR_NOT_ACTIVE

}
