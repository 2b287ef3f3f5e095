/*
 * Version and build number of an upgrade bundle, carried in HcxUpgradeResponse.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class HcxUpgradeBundleMetadata {

    private String version;

    private String buildNumber;

}
