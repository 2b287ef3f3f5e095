package com.vmware.evo.sddc.lcm.services.upgrade_availability.spi;

import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradeItem;

import java.util.List;

/**
 * One implementation per bundle software type; callers pick a handler by matching getSoftwareType
 * against the bundle element.
 */
public interface UpgradeResourceHandler {
    /**
     * software type that is handled by the handler
     * @return software type
     */
    BundleSoftwareType getSoftwareType();

    /**
     * Gets the upgradable resource from domain, that corresponds to the bundle element
     * @param domainId current domain id
     * @param bundleElement bundle element
     * @return zero or more resource upgrades
     */
    List<UpgradeItem> getUpgradableResource(String domainId, BundleElement bundleElement);
}
