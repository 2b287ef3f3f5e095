/*
 * Forwards each inventory upgrade query to the InventoryUpgradeService bean found in the Spring
 * context. It passes the arguments and results through unchanged, so callers need not know which
 * implementation is active.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.model.hsm.UpgradablesClusterResource;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.services.spi.InventoryUpgradeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * A front facade for {@code InventoryUpgradeService}. A proxy provided for all the environment
 * specific implementations of {@code InventoryUpgradeService}.
 */
@Component("com.vmware.evo.sddc.lcm.services.impl.InventoryUpgradeServiceProxy")
@Scope("singleton")
public class InventoryUpgradeServiceProxy {
    /**
     * Used as a lookup source at call time rather than for injecting the service once at startup.
     */
    @Autowired
    private ApplicationContext ctx;

    /**
     * @see InventoryUpgradeService#findAllVmwareSoftwareUpgrades()
     */
    public Upgrades findAllVmwareSoftwareUpgradesProxy() {
        // The bean is resolved by type on every call; Spring's getBean(Class) throws when the
        // context has no single matching bean.
        InventoryUpgradeService inventoryUpgradeService =
                ctx.getBean(InventoryUpgradeService.class);
        return inventoryUpgradeService.findAllVmwareSoftwareUpgrades();
    }

    /**
     * @see InventoryUpgradeService#findAllVmwareSoftwareUpgrades(boolean)
     */
    public Upgrades findAllVmwareSoftwareUpgradesProxy(boolean ignoreFailedDomains) {
        InventoryUpgradeService inventoryUpgradeService =
                ctx.getBean(InventoryUpgradeService.class);
        return inventoryUpgradeService.findAllVmwareSoftwareUpgrades(ignoreFailedDomains);
    }

    /**
     * @see InventoryUpgradeService#findAllEvoRackUpgrades()
     */
    public Upgrades findAllEvoRackUpgradesProxy() {
        InventoryUpgradeService inventoryUpgradeService =
                ctx.getBean(InventoryUpgradeService.class);
        return inventoryUpgradeService.findAllEvoRackUpgrades();
    }

    /**
     * @see InventoryUpgradeService#getUpgradablesClusterResourcesForDomain(String)
     */
    public List<UpgradablesClusterResource> getUpgradablesClusterResourcesForDomainProxy(String domain) {
        InventoryUpgradeService inventoryUpgradeService =
                ctx.getBean(InventoryUpgradeService.class);
        return inventoryUpgradeService.getUpgradablesClusterResourcesForDomain(domain);
    }
}
