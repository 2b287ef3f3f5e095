/*
 * Narrows the available upgrades so that a bundle carrying cross-domain NSX-T software is offered
 * only where every domain sharing the same NSX-T cluster can take it together.
 * applyDomainGroupUpgradabilityFilter collects the cross-cutting bundle elements, maps each
 * affected bundle's vCenter ids to domain ids, groups those domains by the NSX-T cluster that
 * manages them, and hands each group to processDomainGroupUpgrades. That helper edits the Upgrades
 * object in place: it trims the bundle's vCenter list, or moves the bundle to the pending list
 * when no domain is left. The domain-to-vCenter map is shared across clusters and shrinks as each
 * cluster is handled.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.services.spi.DomainGroupInventoryUpgradeFilteringService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DomainGroupInventoryUpgradeFilteringServiceImpl extends DomainGroupInventoryUpgradeFilteringService {

    @Autowired
    InventoryClient inventoryClient;

    @Autowired
    UpgradeService upgradeService;

    @Autowired
    FeatureRepository featureRepository;

    public static final Logger logger = LcmLogger.getLogger(DomainGroupInventoryUpgradeFilteringServiceImpl.class);

    @Override
    public Upgrades applyDomainGroupUpgradabilityFilter(Upgrades upgrades) {
        // Keys pair a bundle with a software type and values are vCenter ids; lookups below build
        // the key from the bundle's first element type, so they only match keys formed the same
        // way.
        Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> availableUpgrades = upgrades.getAvailableUpgrades();
        //Filter out non cross domain bundles
        Map<BundleElement, Bundle> crossDomainBundleMap = new HashMap<>();
        for(Pair<Bundle, BundleSoftwareType> bundleEntry : availableUpgrades.keySet()) {
            // Each cross-cutting element maps to its owning bundle, so a bundle with several such
            // elements is visited once per element in the next loop.
            Map<BundleElement, Bundle> crossDomainBundleElementMapForBundle = bundleEntry.getLeft().getBundleElements().stream().
                    filter(bundleElement -> isCrossCuttingSoftware(bundleElement.getBundleSoftwareType()))
                    .collect(Collectors.toMap(Function.identity(),bundleElement -> bundleEntry.getLeft()));
            if(MapUtils.isNotEmpty(crossDomainBundleElementMapForBundle)){
                crossDomainBundleMap.putAll(crossDomainBundleElementMapForBundle);
            }
        }
        // With nothing cross-domain, the same Upgrades object is returned untouched.
        if(crossDomainBundleMap.isEmpty()) {
            logger.info("there were no cross domain bundles");
            return upgrades;
        }
        logger.info("cross domain bundles available. The number of cross domain bundle elements are {}", crossDomainBundleMap.keySet().size());
        //Check if any of the cross domain bundles should be in PENDING state and move them there.
        for(Map.Entry<BundleElement, Bundle> crossDomainBundleElementEntry : crossDomainBundleMap.entrySet()) {
            BundleElement crossDomainBundleElement = crossDomainBundleElementEntry.getKey();
            Bundle crossDomainBundle = crossDomainBundleMap.get(crossDomainBundleElement);
            Collection<String> vcenterIds = availableUpgrades.get(Pair.of(crossDomainBundle, crossDomainBundle.getBundleElements().get(0).getBundleSoftwareType()));
            if (vcenterIds == null) {
                // The bundle was already moved to pending while handling another of its elements.
                continue;
            }

            //Calculate the domain ids and vcenter ids that are available
            Map<String, String> domainIdVcenterMap = vcenterIds.stream()
                    .collect(Collectors.toMap(str -> inventoryClient.getVCenter(str).getDomainId(), Function.identity()));
            // Keys are domain ids and values the vCenter ids they came from; the map is built
            // fresh for each element and then shrunk by processDomainGroupUpgrades cluster by
            // cluster.
            logger.debug("The number of available domains for cross domain bundle are {}", domainIdVcenterMap.keySet().size());
            BundleSoftwareType subComponentType = crossDomainBundleElement.getBundleSoftwareType();
            // Only the two NSX-T types are handled; any other cross-cutting type ends the whole
            // filter with a NOT_IMPLEMENTED LcmException.
            switch (subComponentType) {
                //All cases which support multiple domain cross domain components should go here
                case NSX_T_MANAGER:
                case  NSX_T_DATAPLANE:
                {
                    VMwareProductVersion bundleElementVersion = new VMwareProductVersion(crossDomainBundleElement.getBundleElementPreviousVersion());

                    // Involves finding the nsxt instances that are enabled and managing the domains related to those nsxt instances.
                    Set<NsxtCluster> nsxtClusters = domainIdVcenterMap.keySet().stream()
                            .filter(domainId -> inventoryClient.isNsxtManagerPresentInDomain(domainId))
                            .map(domainId -> inventoryClient.getNsxtManagerAssociatedWithDomain(domainId))
                            .filter(nsxtCluster -> new VMwareProductVersion(nsxtCluster.getVersion().toString())
                                    .compareTo(new VMwareProductVersion(crossDomainBundleElement.getBundleElementVersion())) < 0)
                            .collect(Collectors.toSet());
                    // Only clusters whose version is below the element's target version are kept,
                    // so clusters already at or past it are not grouped; a cluster reached from
                    // several of its domains appears once if its instances compare equal.
                    logger.debug("the number of nsxtClusters in the domains avaialble for upgrade are {}", nsxtClusters.size());

                    // The cluster's full domain list is passed, not just the available domains, so
                    // the helper can tell whether the whole group can be upgraded.
                    for (NsxtCluster nsxtCluster : nsxtClusters) {
                        Set<String> associatedDomainIds = new HashSet<>(nsxtCluster.getDomainIds());

                        //function that process the domains with bundles
                        processDomainGroupUpgrades(upgrades, associatedDomainIds, domainIdVcenterMap, crossDomainBundle, crossDomainBundleElement);
                    }
                    break;
                }
                default:
                    throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.NOT_IMPLEMENTED));

            }
        }
        return upgrades;
    }

    /**
     * Compares one cluster's domains with the domains still offered the bundle and edits upgrades
     * to match. Example: cluster domains {d1,d2,d3} and available {d1,d2,d4} give intersection
     * {d1,d2}, smaller than 3, so d1 and d2 are dropped and the bundle is offered only to d4's
     * vCenter; available {d1,d2} leaves nothing, so the bundle goes pending; available {d1,d2,d3}
     * changes nothing.
     */
    private void processDomainGroupUpgrades(Upgrades upgrades, Set<String> associatedDomainIds, Map<String, String> domainIdVcenterMap,
                                            Bundle crossDomainBundle, BundleElement crossDomainBundleElement){
        Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> availableUpgrades = upgrades.getAvailableUpgrades();
        Set<String> intersectionOfAssociatedAndAvailableDomainIds = new HashSet<>(associatedDomainIds);
        intersectionOfAssociatedAndAvailableDomainIds.retainAll(domainIdVcenterMap.keySet());
        // Equal sizes mean every domain of the cluster can take the bundle, so the group upgrades
        // together and nothing is edited.
        if(intersectionOfAssociatedAndAvailableDomainIds.size() == associatedDomainIds.size()) {
            // Case where bundle available on all domains
            String intersectionOfAssociatedAndAvailableDomainIdsString = intersectionOfAssociatedAndAvailableDomainIds.stream()
                    .map(Object::toString)
                    .collect(Collectors.joining(","));
            logger.debug("the domains {} of type {} have bundle {} as available after domain group filtering",
                    intersectionOfAssociatedAndAvailableDomainIdsString, crossDomainBundleElement.getBundleSoftwareType().toString(), crossDomainBundle.getBundleId());
        } else {
            // The remainder is the available domains outside this cluster; the cluster's domains
            // are also removed from the shared map so later clusters for the same element no
            // longer count them.
            Set<String> domainsWithUpgradeAvailable = new HashSet<>(domainIdVcenterMap.keySet());
            domainsWithUpgradeAvailable.removeAll(intersectionOfAssociatedAndAvailableDomainIds);
            intersectionOfAssociatedAndAvailableDomainIds.stream().forEach(domainId -> domainIdVcenterMap.remove(domainId));
            if(domainsWithUpgradeAvailable.isEmpty()) {
                //Case where bundle not available on any domain
                //put it in PENDING, then remove from the list of available upgrades
                logger.info("The bundle {} having bundle element of type {} is now in PENDING state", crossDomainBundle.getBundleId(),
                        crossDomainBundleElement.getBundleSoftwareType().toString());
                // The feature toggle decides which pending-list method of Upgrades records the
                // bundle.
                if(featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                    upgrades.addBundleToPendingListNew(crossDomainBundle);
                } else {
                    upgrades.addBundleToPendingList(crossDomainBundle);
                }
                // Removing the entry makes the caller's null check skip this bundle when it is
                // reached again through another of its elements.
                availableUpgrades.remove(Pair.of(crossDomainBundle, crossDomainBundle.getBundleElements().get(0).getBundleSoftwareType()));
            } else {
                //Case where bundle not available on some domains
                availableUpgrades.put(Pair.of(crossDomainBundle, crossDomainBundle.getBundleElements().get(0).getBundleSoftwareType()),
                        domainsWithUpgradeAvailable.stream().map(x -> domainIdVcenterMap.get(x)).collect(Collectors.toSet()));
            }
        }
    }
}
