/*
 * Abstract base whose subclasses turn domain version matrices into a map of version strings keyed
 * by bundle software type.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.DomainVersionMatrices;

import java.util.HashMap;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseVersionInventoryProvider {

    /**
     * Spring injects this client, and subclasses share it through the protected field.
     */
    @Autowired
    protected InventoryClient inventoryClient;

    public abstract HashMap<BundleSoftwareType, String> getVersionsBasedOnDomainVersionMatrices(final DomainVersionMatrices domainVersionMatrices);
}
