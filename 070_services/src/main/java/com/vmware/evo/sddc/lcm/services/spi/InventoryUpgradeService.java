package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.hsm.UpgradablesClusterResource;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradeItem;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;

import java.util.Collection;
import java.util.List;

/**
 * Finds the upgrades that apply to the current inventory.
 */
public abstract class InventoryUpgradeService {

    /**
     * Retrieves all possible SDDC Manager and EVORack upgrades
     *
     * @return Upgrades an object containing a collection of upgrades split by type
     */
    public abstract Upgrades findAllEvoRackUpgrades();

    /**
     * Retrieves a collection of all possible VMware software upgrades split by type.
     * <p>
     * Note: If there has been any upgrade planned then pre-checks will fail on the upgrade if try to
     * apply again that particular upgrade.
     *
     * @return {@link Upgrades} an object containing a collection of upgrades split by type
     */
    public abstract Upgrades findAllVmwareSoftwareUpgrades();

    /**
     * Retrieves a collection of all possible VMware software upgrades split by stage for a domain. The system
     * needs a mechanism to cache the upgrades to send them on the client because they are expensive.
     * Note: If there has been any upgrade planned then pre-checks will fail on the upgrade if try to
     * apply again that particular upgrade.
     *
     * @param domainId the identifier for the domain
     * @return {@link Upgrades} an object containing a collection of upgrades split by type
     */
    public abstract Upgrades findAllVmwareSoftwareUpgrades(String domainId);

    /**
     * Retrieves a collection of all possible VMware software upgrades split by stage. The system
     * needs a mechanism to cache the upgrades to send them on the client because they are expensive.
     *
     * @param checkScheduledUpgrades whether to filter out previously scheduled but unfinished bundle components
     * @return {@link Upgrades} an object containing a collection of upgrades split by stage
     */
    public abstract Upgrades findAllVmwareSoftwareUpgrades(boolean checkScheduledUpgrades);

    /**
     * Lists the items that the upgrade to the given version would change on the given system.
     */
    public abstract Collection<UpgradeItem> previewUpgrade(String versionNumber, String evoId);

    /**
     * Same as the overload above, but by bundle and limited to the listed software types.
     */
    public abstract Collection<UpgradeItem> previewUpgrade(
            String bundleId, String evoId, Collection<BundleSoftwareType> bundleSoftwareTypes
    );

    /**
     * Get vmware-hsm based upgradables based on domain ID.
     *
     * @param domainId
     * @return
     */
    public abstract List<UpgradablesClusterResource> getUpgradablesClusterResourcesForDomain(String domainId);
}
