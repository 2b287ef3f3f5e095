package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainUpgradeStatus;

import java.util.List;

public interface UpgradablesService {
    /**
     * Gets the EVO Rack Upgrades
     * <p>
     * @return stored EVO Rack upgrades
     */
    Upgrades getEvoRackUpgrades();

    /**
     * Gets all Upgrades
     * <p>
     * @return all upgrades
     */
    List<Upgrades> getAllUpgradables();

    /**
     * Gets all upgrades by Domain ID
     * <p>
     * @param domainId The VI domain identifier
     * @return all available upgrades by domain ID
     */
    List<Upgrades> getAllUpgradablesByDomainId(String domainId);

    /**
     * Gets the availableUpgrade status of domain
     *
     * @param domainId     the domain id
     * @return DomainUpgradeStatus
     */
    DomainUpgradeStatus getAvailableUpgradeStatusByDomain(String domainId);
}
