/*
 * Declares one call that takes a domain id and a collection of upgrades and returns upgrades.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;

import java.util.Collection;

public interface UpgradeFilterService {

    Collection<Upgrade> filterUpgradesByDomain(String domainId, Collection<Upgrade> upgrades);
}
