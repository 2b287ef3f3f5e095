/*
 * Reports the HCX manager of a domain as upgradable, parented to the domain's vCenter. It returns
 * an empty list when the HCX onboarding toggle is off or the domain has no HCX manager. No version
 * comparison against the bundle element is made, so at most one item is returned whenever a
 * manager exists.
 */
package com.vmware.evo.sddc.lcm.services.upgrade_availability.impl;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradeItem;
import com.vmware.evo.sddc.lcm.services.upgrade_availability.spi.UpgradeResourceHandler;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class HcxUpgradeResourceHandler implements UpgradeResourceHandler {

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private FeatureRepository featureRepository;

    @Override
    public BundleSoftwareType getSoftwareType() {
        return BundleSoftwareType.HCX;
    }

    @Override
    public List<UpgradeItem> getUpgradableResource(String domainId, BundleElement bundleElement) {

        // With the toggle off, nothing is looked up and the result is empty.
        if (featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
            VCenter vcenter = inventoryClient.getVCenterForDomain(domainId);
            HcxManager hcxManager = inventoryClient.getHcxManagerForDomain(domainId);

            // A domain without HCX is a normal case, so it yields an empty list instead of an
            // error.
            if (hcxManager == null) {
                log.debug("No HCX Manager found for domain: {}", domainId);
                return List.of();
            }

            List<UpgradeItem> upgradableResources = Lists.newArrayList();
            // The parent is the domain's vCenter, typed VCENTER.
            upgradableResources.add(new UpgradeItem(
                    hcxManager.getId(), BundleSoftwareType.HCX, vcenter.getVCenterId(), BundleSoftwareType.VCENTER));
            return upgradableResources;
        }

        return List.of();
    }
}
