/*
 * Finds the vRSLCM instance in a domain that a bundle element can upgrade. It looks up the
 * domain's vCenter through the inventory client, then the vRSLCM registered to that vCenter. It
 * returns one upgrade item only when the installed version matches the bundle's previous version,
 * and an empty list otherwise.
 */
package com.vmware.evo.sddc.lcm.services.upgrade_availability.impl;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradeItem;
import com.vmware.evo.sddc.lcm.services.upgrade_availability.spi.UpgradeResourceHandler;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VrslcmUpgradeResourceHandler implements UpgradeResourceHandler {
    @Autowired
    private InventoryClient inventoryClient;

    @Override
    public BundleSoftwareType getSoftwareType() {
        return BundleSoftwareType.VRSLCM;
    }

    @Override
    public List<UpgradeItem> getUpgradableResource(String domainId, BundleElement bundleElement) {
        List<UpgradeItem> upgradableResources = Lists.newArrayList();
        VCenter vcenter = inventoryClient.getVCenterForDomain(domainId);
        // A missing vCenter or vRSLCM means there is nothing to upgrade, so the result is an empty
        // list, never null.
        if (vcenter == null) {
            return upgradableResources;
        }
        Vrslcm vrslcm = inventoryClient.getVrslcmForVCenter(vcenter.getVCenterId());
        if (vrslcm == null) {
            return upgradableResources;
        }
        String currentVersion = vrslcm.getVersion();
        // The match ignores case, so "8.1.A" equals "8.1.a"; any other version difference leaves
        // the list empty.
        if (currentVersion.equalsIgnoreCase(bundleElement.getBundleElementPreviousVersion())) {
            // Pairs the vRSLCM with its parent vCenter id, typed as VCENTER.
            upgradableResources.add(
                    new UpgradeItem(vrslcm.getId(),
                            BundleSoftwareType.VRSLCM,
                            vrslcm.getvCenterId(),
                            BundleSoftwareType.VCENTER));
        }
        return upgradableResources;
    }
}
