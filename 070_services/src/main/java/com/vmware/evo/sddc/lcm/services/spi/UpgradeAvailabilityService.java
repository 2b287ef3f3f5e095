package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.model.BundlesResult;

import java.util.Collection;

/**
 * Reports which bundles a domain can use to upgrade.
 */
public abstract class UpgradeAvailabilityService {

    /**
     * Returns the bundles available to upgrade the given domain.
     */
    public abstract Collection<Bundle> getAvailableBundlesForUpgrade(String domainId);

    /**
     *
     * @param domainId the domainId found in the route
     * @return a collection of pending bundles that are pre-requisites to the product-bomverison bundle for upgrading. eg: iso bundle
     */
    public abstract Collection<Bundle> getPendingBundlesForUpgrade(String domainId);
    /**
     * Returns the upgradable BOM bundles for a domain as one result object.
     */
    public abstract BundlesResult getUpgradableBomBundlesResult(String domainId);
}
