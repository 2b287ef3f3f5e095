/*
 * Narrows a collection of upgrades to those relevant to one domain by asking InventoryClient about
 * vCenters, NSX-T managers and the domain itself. Three passes append to one result list: NSX-T
 * upgrades from other domains sharing this domain's NSX-T manager, then upgrades on this domain's
 * vCenter, then EVORACK bundle upgrades when the domain is the management domain. A null
 * collection is an error, while an empty collection or a null or empty domain id returns the input
 * unfiltered.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeFilterService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeFilterServiceImpl")
@Scope(value = ConfigurableBeanFactory.SCOPE_SINGLETON)
public class UpgradeFilterServiceImpl implements UpgradeFilterService {
    private static final Logger logger = LcmLogger.getLogger(UpgradeFilterServiceImpl.class);

    private final InventoryClient inventoryClient;

    @Autowired
    public UpgradeFilterServiceImpl(InventoryClient inventoryClient) {
        this.inventoryClient = inventoryClient;
    }

    /**
     * Filter upgrades for domain id.
     *
     * @param domainId domain id
     * @param upgrades upgrades
     *
     * @return upgrades for domain id
     *
     * @throws LcmException if upgrades is null
     */
    @Override
    public Collection<Upgrade> filterUpgradesByDomain(String domainId, Collection<Upgrade> upgrades) {
        // Null is rejected with UPGRADE_GET_FAILED, whereas an empty collection is simply returned
        // below.
        if (upgrades == null) {
            throw new LcmException(LcmErrorCode.UPGRADE_GET_FAILED, "Failed to get upgrades");
        }
        Collection<Upgrade> filteredUpgrades = new ArrayList<>();
        // Returns the caller's own collection rather than a new list, so every upgrade passes when
        // no domain is given.
        if (domainId == null || upgrades.isEmpty() || domainId.equals("")) {
            return upgrades;
        } else {
            // Include NSX-T upgrades of other domains that share an NSX-T manager with this domain

            filteredUpgrades.addAll(upgrades.stream()
                    .filter(upgrade -> upgrade.getUpgradeElements().stream().anyMatch(
                        upgradeElement -> NsxtCluster.isNsxtComponentSoftwareType(upgradeElement.getResourceType())))
                    .filter(upgrade -> {
                        // An upgrade qualifies here if any of its vCenters belongs to another
                        // domain whose NSX-T manager also serves the requested domain. For
                        // example, an upgrade on domain B's vCenter, with the manager serving A
                        // and B, is kept when filtering for A. When filtering for B it is not kept
                        // here, and the vCenter pass picks it up instead.
                        Collection<String> vCenterIds = upgrade.getVcenterIds();
                        for (String vCenterId : vCenterIds) {
                            VCenter vcenter = inventoryClient.getVCenter(vCenterId);
                            // A vCenter id missing from inventory is skipped, so the upgrade's
                            // remaining vCenters are still checked.
                            if (vcenter == null) {
                                logger.debug(" Domain with VCenter id {} associated with upgrade {} is " +
                                        "most likely deleted. Ignoring the upgrade of this domain",
                                    vCenterId, upgrade.getUpgradeId());
                                continue;
                            }

                            NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(
                                vcenter.getDomainId());
                            if (nsxtCluster != null) {
                                // Copied into a HashSet for the membership test.
                                Set<String> domainIdsAssociatedWithNsxt = new HashSet<>(nsxtCluster.getDomainIds());
                                if (domainIdsAssociatedWithNsxt.contains(domainId) &&
                                    !vcenter.getDomainId().equals(domainId)) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }).collect(Collectors.toList()));

            // Assumes the domain has a vCenter in inventory; no null check guards this lookup. An
            // upgrade already added by the NSX-T step is not added again.
            filteredUpgrades.addAll(upgrades.stream()
                .filter(upgrade -> !filteredUpgrades.contains(upgrade))
                .filter(upgrade -> upgrade.getVcenterIds().contains(
                    inventoryClient.getVCenterForDomain(domainId).getVCenterId()))
                .collect(Collectors.toList()));

            // EVORACK bundle upgrades are listed for the management domain
            Domain domain = inventoryClient.getDomain(domainId);
            // Only the management domain also receives EVORACK bundle upgrades, skipping entries
            // already added above.
            if (domain.getDomainType() == DomainType.MANAGEMENT) {
                // Each stream is collected before addAll, so filteredUpgrades is only read during
                // filtering and not modified while it is being streamed; contains relies on
                // Upgrade's equals.
                filteredUpgrades.addAll(upgrades.stream()
                    .filter(upgrade -> !filteredUpgrades.contains(upgrade))
                    .filter(upgrade -> upgrade.getBundleType().equals(BundleType.EVORACK))
                    .collect(Collectors.toList()));
            }
            // Order is NSX-T matches first, then this domain's vCenter matches, then EVORACK
            // upgrades.
            return filteredUpgrades;
        }
    }
}
