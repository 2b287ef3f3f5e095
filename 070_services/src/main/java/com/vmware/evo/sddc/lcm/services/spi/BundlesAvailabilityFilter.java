/*
 * Declares filters that trim available-upgrade results by bundle type, VUM capability and NSX-T
 * deployment, plus a check for an available EVO rack upgrade.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;

import jakarta.validation.constraints.NotNull;

import java.util.Collection;
import java.util.Map;

public interface BundlesAvailabilityFilter {

    void filterIfEvorackDriftAvailable(Upgrades answer, BundleType bundleType);

    void filterAvailableUpgradesWithVumCapability(@NotNull Map<Domain, Collection<Bundle>> availableUpgradesByDomain,
                                                  Upgrades upgrades);

    void filterAvailableUpgradesWithNsxtDeployment(@NotNull Map<Domain, Collection<Bundle>> availableUpgradesByDomain,
                                                   Upgrades upgrades);

    boolean availableEvoRackUpgrade();
}
