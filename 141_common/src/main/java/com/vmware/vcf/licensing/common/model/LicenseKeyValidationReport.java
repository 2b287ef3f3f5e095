/*
 * Lombok @Data turns these fields into a mutable bean reporting one license key's capacity check,
 * validity and error codes.
 */
package com.vmware.vcf.licensing.common.model;

import java.util.List;

import lombok.Data;

@Data
public class LicenseKeyValidationReport {
    private String licenseKey;
    private int requiredCapacity;
    private int totalCapacity;
    private String licenseUnit;
    /**
     * Lombok names this boolean's accessors isValid() and setValid().
     */
    private boolean isValid;
    private List<LicenseKeyValidationErrorCode> licenseKeyValidationErrorCodes;
}
