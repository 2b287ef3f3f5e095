/*
 * Describes an upgrade by component, version and ID; Lombok supplies the builder, getters and
 * toString.
 */
package com.vmware.vcf.lcm.precheck.core.models;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
public class UpgradeData {

    private String upgradeComponent;

    private String upgradeVersion;

    private String upgradeId;
}
