package com.vmware.vcf.common.hcx.sdk.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Class to represent an HCX upgrade bundle.
 */
@Builder
@Getter
@AllArgsConstructor
public class HcxUpgradeBundleInfo {
    private String fileName;
    private String checkSum;
    /**
     * Builder and all-args constructor only; with no setters, fields are fixed once built.
     */
    private String upgradeVersion;
}
