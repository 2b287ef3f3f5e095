package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Filters upgrades across a whole domain group, so that shared software upgrades only when every
 * domain that depends on it can upgrade.
 */
public abstract class DomainGroupInventoryUpgradeFilteringService {

    /**
     * The software types that are protected from upgrades if not all domains with
     * their upgradability can be upgraded.
     */
    private static Set<BundleSoftwareType> crossCuttingSoftware = new HashSet<>(
            Arrays.asList(
                    BundleSoftwareType.NSX_T_MANAGER,
                    BundleSoftwareType.NSX_T_DATAPLANE
            )
    );

    /**
     * Only NSX-T manager and dataplane count as cross-cutting, because every domain sharing them
     * must upgrade together. The set is static and mutable, so it is shared by all subclasses.
     */
    public static boolean isCrossCuttingSoftware(BundleSoftwareType bundleSoftwareType) {
        return crossCuttingSoftware.contains(bundleSoftwareType);
    }

    /**
     * Prevents or allows certain upgrades based on the configuration of the overall domain group.
     *
     * @param upgrades the upgrades before processing
     * @return the upgrades with the given upgradability if all individual domains are upgradable
     */
    public abstract Upgrades applyDomainGroupUpgradabilityFilter(Upgrades upgrades);
}
