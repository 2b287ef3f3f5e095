/*
 * Asks for an upgrade to targetVersion under an HcxUpgradePolicy; if the builder omits the policy,
 * it stays null.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
public class HcxUpgradeRequest {

    private String targetVersion;

    private HcxUpgradePolicy upgradePolicy;

}
