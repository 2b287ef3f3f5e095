/*
 * Contract for listing a domain's upgrades toward a given target version.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.vcf.rest.api.model.v1.upgrades.Upgrade;

import java.util.List;

public interface UpgradeBundleApiAdapter {
    List<Upgrade> getUpgrades(String domainId, String targetVersion);
}
