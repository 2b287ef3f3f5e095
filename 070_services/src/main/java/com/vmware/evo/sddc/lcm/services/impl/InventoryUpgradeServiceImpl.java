/*
 * Works out which upgrade bundles are available, pending or already scheduled, both for the
 * rack-level EVORACK services and for the per-domain VMWARE_SOFTWARE stack, and lists the
 * resources one bundle would upgrade. Each public finder loads the manifest context, calls an
 * internal worker, and removes the context in a finally block, so the context is released even
 * when the worker throws. The EVORACK worker compares the running service versions with the
 * versions and previous versions in the bundle elements, then sorts bundles into available or
 * pending. Bundles that are not older than the management domain's available bundle are held back.
 * The VMWARE_SOFTWARE worker gathers BOM-eligible bundles per domain, applies the
 * management-domain, failed-domain and filter rules, and turns each bundle's eligible resources
 * into vCenter ids. Both workers publish an event carrying the result before validating it.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.base.Functions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.SkipConfigDriftBundleFeature;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.events.AvailableEvoUpgradesEvent;
import com.vmware.evo.sddc.lcm.events.AvailableVmwUpgradesEvent;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.hsm.UpgradablesClusterResource;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.LCM;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VcfService;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.FailedDomain;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradableError;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradeItem;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.BundlesAvailabilityFilter;
import com.vmware.evo.sddc.lcm.services.spi.DomainGroupInventoryUpgradeFilteringService;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.InventoryUpgradeService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeAvailabilityService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.validation.impl.SddcManagerTargetVersionCompatibilityValidator;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.model.BundlesResult;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Singleton Spring bean whose only fields are injected collaborators and one configuration flag,
 * so concurrent calls share state only through those collaborators.
 */
@Component("com.vmware.evo.sddc.lcm.services.impl.InventoryUpgradeServiceImpl")
@Scope("singleton")
public class InventoryUpgradeServiceImpl extends InventoryUpgradeService {
    private static final Logger logger = LcmLogger.getLogger(InventoryUpgradeServiceImpl.class);

    @Autowired
    private BundleService bundleService;

    @Autowired
    private UpgradeService upgradeService;

    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private HardwareSupportClient hardwareSupportClient;

    @Autowired
    private UpgradeAvailabilityService upgradeAvailabilityService;

    @Autowired
    private LcmManifestService lcmManifestService;

    @Autowired
    private LcmManifestClient lcmManifestClient;

    @Autowired
    private DomainVersionService domainVersionService;

    @Autowired
    private BundleApToolExtractorService bundleApToolExtractorService;

    @Autowired
    private BundlesAvailabilityFilter bundlesFilter;

    @Autowired
    private SddcManagerTargetVersionCompatibilityValidator compatibilityValidator;

    @Autowired
    private ApplicationEventPublisher eventPublisher;

    @Autowired
    private BundleApplicabilityServiceImpl bundleApplicabilityService;

    @Autowired
    private SkipConfigDriftBundleFeature skipConfigDriftBundleFeature;

    @Autowired
    private UpgradeSequenceClient upgradeSequenceClient;

    @Autowired
    private UpgradeScheduleClient upgradeScheduleClient;

    @Autowired
    private DomainGroupInventoryUpgradeFilteringService domainGroupInventoryUpgradeFilteringService;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    UpgradeClient upgradeClient;

    @Autowired
    private UpgradeSequencerService upgradeSequencerService;

    /**
     * Bound from the property lcm.4xtest, default false. Only when it is true does the EVORACK
     * finder examine bundles at all; otherwise the result holds just the upgrades already
     * scheduled.
     */
    @Value("${lcm.4xtest:false}")
    private boolean lcm4xTest;

    /**
     * Wraps the EVORACK worker so the manifest context exists for the whole computation and is
     * removed even if the worker throws.
     */
    @Override
    public Upgrades findAllEvoRackUpgrades() {
        try {
            lcmManifestService.loadContext();
            return findAllEvoRackUpgradesInternal();
        } finally {
            lcmManifestService.removeContext();
        }
    }

    /**
     * Does not load the manifest context itself; findAllEvoRackUpgrades supplies it around this
     * call.
     */
    @SuppressFBWarnings(value = "EC_NULL_ARG", justification = "Null is allowed to be the argument")
    public Upgrades findAllEvoRackUpgradesInternal() {
        // Each pending EVORACK upgrade becomes a scheduled entry keyed by its bundle and the
        // software type of that bundle's first element, with the upgrade's VRM ids as the value. A
        // later upgrade with an equal key replaces the earlier ids, because put overwrites.
        Collection<Upgrade> pendingVrmUpgrade = upgradeService.getPendingEvoRackUpgrades();

        Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> scheduledUpgrades = Maps.newHashMap();
        for (Upgrade vrmUpgrade : pendingVrmUpgrade) {
            Bundle bundle = bundleService.getBundle(vrmUpgrade.getBundleId());
            scheduledUpgrades.put(Pair.of(bundle, bundle.getBundleElements().get(0).getBundleSoftwareType()), vrmUpgrade.getVrmIds());
        }
        Upgrades evoRackUpgrades = new Upgrades(BundleType.EVORACK, scheduledUpgrades);

        // With the test flag off, the method skips straight to publishing and validating the
        // scheduled-only result.
        if (Boolean.TRUE.equals(lcm4xTest)) {
            Collection<Bundle> bundlesCollection = bundleService.getBundlesByType(BundleType.EVORACK);
            List<Bundle> bundles = new ArrayList<>(bundlesCollection);
            // The reverse sequence order decides which bundle counts as the top one. Only the
            // first non-third-party-only LCM element, and only the first element seen for each
            // other type, is compared with the running version.
            Collections.sort(bundles, upgradeSequencerService.getUpgradeSequenceComparatorInReverse());
            // Returns a fresh result with an empty scheduled map. Any scheduled upgrades are
            // dropped, and no event is published for this case.
            if (bundles.size() == 0) {
                return new Upgrades(BundleType.EVORACK, Maps.newHashMap());
            }
            // Drift bundles are removed after the emptiness check, so the list can still become
            // empty here. In that case checkLcmLatestVersion stays true, and the result is later
            // marked as not up to date.
            if (skipConfigDriftBundleFeature.isEnabled()) {
                logger.warn("Filtering Config Drift bundles from findAllEvoRackUpgrades");
                bundles.removeIf(Bundle::isDriftBundle);
            }

            /*
            Store the list of pending TPU only bundle(lcm) upgrades here.
            If a bundle is in the pending TPU only list , we should surface it on the available section as well
             */
            List<String> pendingTPUOnlyBundleIds = Lists.newArrayList();

            // Holds only the software types whose service exists and reports a non-null version.
            // Its key set is compared with the bundle types further down.
            Map<BundleSoftwareType, String> currentVcfServiceVersions = getCurrentVcfServiceVersions();

            // For each software type, collects the previous version of every matching element, in
            // the sorted bundle order. The indexOf ranking in the pending logic relies on this
            // order.
            Map<BundleSoftwareType, List<String>> previousVcfServiceBundleVersions = new HashMap<>();

            boolean checkLcmLatestVersion = true;
            boolean allResourcesAreUptoDate = true;
            for (Bundle bundle : bundles) {
                for (BundleElement bundleElement : bundle.getBundleElements()) {
                    BundleSoftwareType bundleSoftwareType = bundleElement.getBundleSoftwareType();
                    // A type with no running version is skipped before its previous version is
                    // recorded, so it never enters previousVcfServiceBundleVersions.
                    if (!currentVcfServiceVersions.containsKey(bundleSoftwareType) || currentVcfServiceVersions.get(bundleSoftwareType) == null) {
                        continue;
                    } else if (bundleSoftwareType == BundleSoftwareType.LCM) {
                        //Is third party only bundle?
                        if (!bundle.isThirdpartyOnlyBundle() && checkLcmLatestVersion) {
                            // Only the first LCM element of a bundle that is not third-party-only
                            // is compared. Clearing checkLcmLatestVersion stops any older bundle
                            // from resetting the verdict.
                            if (!currentVcfServiceVersions.get(bundleSoftwareType).equals(bundleElement.getBundleElementVersion())) {
                                allResourcesAreUptoDate = false;
                            }
                            checkLcmLatestVersion = false;
                        }
                        //and if the top bundle is a TPU-only for LCM BE and it is pending
                        boolean isPendingTPUonlyBundle = upgradeServiceHelper.isAPendingTPUOnlyBundleElement(bundle, bundleElement);

                        // A pending third-party-only LCM bundle is remembered so the pending pass
                        // below can still surface it. It also forces the not-up-to-date path even
                        // when versions match.
                        if (isPendingTPUonlyBundle) {
                            pendingTPUOnlyBundleIds.add(bundle.getBundleId());
                            logger.info("Adding this bundle {} to the TPU only pending bundle list", bundle.getBundleId());
                            allResourcesAreUptoDate = false;
                        }
                    } else {
                        // The containsKey test is false only for the first element of this type in
                        // sorted order. Example: running version 5.0, top element 5.1 gives not up
                        // to date; an older element at 5.0 is never compared.
                        if (!previousVcfServiceBundleVersions.containsKey(bundleSoftwareType) &&
                                !currentVcfServiceVersions.get(bundleSoftwareType).equals(bundleElement.getBundleElementVersion())) {
                            allResourcesAreUptoDate = false;
                        }
                    }
                    // getOrDefault returns a new, unattached list on the first visit, so the put
                    // is needed to store it.
                    List<String> previousVersions = previousVcfServiceBundleVersions.getOrDefault(bundleSoftwareType, new ArrayList<>());
                    previousVersions.add(bundleElement.getBundleElementPreviousVersion());
                    previousVcfServiceBundleVersions.put(bundleSoftwareType, previousVersions);
                }
            }

            // If SDDC_MANAGER is present in previous bundles versions but DOMAIN_MANAGER is not, do mapping between sddcm and dm
            if (previousVcfServiceBundleVersions.containsKey(BundleSoftwareType.SDDC_MANAGER) && !previousVcfServiceBundleVersions.containsKey(BundleSoftwareType.DOMAIN_MANAGER)) {
                // Both keys then share the same list, which lets the key sets match the
                // running-version map. Example: running types {LCM, SDDC_MANAGER, DOMAIN_MANAGER}
                // against bundle types {LCM, SDDC_MANAGER} become equal after this mapping.
                previousVcfServiceBundleVersions.put(BundleSoftwareType.DOMAIN_MANAGER, previousVcfServiceBundleVersions.get(BundleSoftwareType.SDDC_MANAGER));
            }

            // The result is not up to date when no non-third-party-only LCM element was seen, or
            // when the running types and the bundle types differ in any way.
            if (checkLcmLatestVersion || !currentVcfServiceVersions.keySet().equals(previousVcfServiceBundleVersions.keySet())) {
                allResourcesAreUptoDate = false;
            }

            if (allResourcesAreUptoDate) {
                // This early return also skips the event and validate() at the end of the method.
                return evoRackUpgrades;
            }

            Bundle availableBundleForManagementDomain = null;
            try {
                // The management bundle is looked up only when no EVORACK upgrade is pending.
                // Passing null makes the helper query the availability service itself.
                if (pendingVrmUpgrade.size() == 0) {
                    availableBundleForManagementDomain = getAvailableBundleForManagementDomain(null);
                }
            } catch (Exception e) {
                // Without a management domain bundle, the evorack bundles are handled as usual
            }

            // Every completed EVORACK upgrade since epoch 0 is fetched once, so each drift bundle
            // can be checked for still being pending without another query.
            Collection<Upgrade> completedUpgrades = upgradeClient.getCompletedUpgradesSince(BundleType.EVORACK, (long) 0);

            // Check for eligible evorack resources for upgrade
            for (Bundle bundle : bundles) {
                List<UpgradeItem> objects = upgradeServiceHelper.listEligibleEvoRackResourcesForUpgrade(bundle);
                // With no eligible resources, a bundle is never offered as available. It can only
                // be pushed to the pending list, element by element.
                if (objects.size() == 0) {
                    // No eligible resources: the bundle may still belong on the pending list
                    boolean pushBundleToPendingList = false;
                    for (BundleElement bundleElement : bundle.getBundleElements()) {
                        BundleSoftwareType bundleSoftwareType = bundleElement.getBundleSoftwareType();
                        if (currentVcfServiceVersions.get(bundleSoftwareType) == null) {
                            continue;
                        }
                        String currentVcfServiceVersion = currentVcfServiceVersions.get(bundleSoftwareType);
                        List<String> previousVcfServiceVersions = previousVcfServiceBundleVersions.getOrDefault(bundleSoftwareType, new ArrayList<>());
                        // Ranks the bundle's previous version against the running version within
                        // the per-type list. Example: list [A, B, C] with running B gives index2 =
                        // 1; previous A (0) or an unknown previous version (-1) qualifies, while
                        // previous C (2) does not.
                        int index1 = previousVcfServiceVersions.indexOf(bundleElement.getBundleElementPreviousVersion());
                        int index2 = previousVcfServiceVersions.indexOf(currentVcfServiceVersion);
                        if (index2 != -1 && index2 >= index1) {
                            // Drift bundles of this type are pushed only while still pending
                            // against the completed upgrades. LCM bundles are pushed unless they
                            // are third-party-only and not in the pending list recorded above.
                            if (bundleSoftwareType == BundleSoftwareType.SDDC_MANAGER_VCF) {
                                // Push a config drift bundle to the pending list only if it is still pending
                                if (!bundle.isDriftBundle() || upgradeServiceHelper.isPendingConfigDriftBundle(completedUpgrades, bundle)) {
                                    pushBundleToPendingList = true;
                                }
                            } else if (bundleSoftwareType == BundleSoftwareType.LCM) {
                                /*Covering the case where lcm version is part of the multi element bundle
                                In that case the top element will become pending only when its a third party only upgrade
                                */
                                if (!bundle.isThirdpartyOnlyBundle() || pendingTPUOnlyBundleIds.indexOf(bundle.getBundleId()) != -1) {
                                    pushBundleToPendingList = true;
                                }
                            } else {
                                pushBundleToPendingList = true;
                            }
                        }
                        // The flag is not reset between elements, so once it is set, each later
                        // element of the same bundle also reaches this add.
                        if (pushBundleToPendingList) {
                            evoRackUpgrades.addBundleToPendingList(bundle);
                        }
                    }
                    continue;
                }
                try {
                    // The management bundle acts as a ceiling: only EVORACK bundles that compare
                    // lower than it can become available.
                    if (availableBundleForManagementDomain != null) {
                        // Only bundles older than the management domain's available bundle are offered; others stay pending
                        if (upgradeSequencerService.compareBundleVersion(bundle, availableBundleForManagementDomain) < 0) {
                            checkAndAddAvailableUpgrade(evoRackUpgrades, bundle, pendingVrmUpgrade);
                        } else {
                            logger.warn("EVORACK bundle {} is pending on Vmware Software bundle {}",
                                bundle.getBundleId(), availableBundleForManagementDomain.getBundleId());
                            evoRackUpgrades.addBundleToPendingList(bundle);
                        }
                    } else {
                        checkAndAddAvailableUpgrade(evoRackUpgrades, bundle, pendingVrmUpgrade);
                    }
                } catch (Exception e) {
                    logger.error("Could not find bundle due to exception", e);
                    evoRackUpgrades.addBundleToPendingList(bundle);
                }
            }
        }

        eventPublisher.publishEvent(new AvailableEvoUpgradesEvent(evoRackUpgrades));

        evoRackUpgrades.validate();
        return evoRackUpgrades;
    }

    /**
     * While any EVORACK upgrade is pending, no new available upgrade is added. A bundle already in
     * progress is left alone, since it already sits in the scheduled map, and any other bundle
     * goes to pending. Otherwise the bundle targets the single LCM service id with multiple
     * upgrades off. If the LCM is missing, the bundle lands in neither list.
     */
    private void checkAndAddAvailableUpgrade(Upgrades evoRackUpgrades, Bundle evoRackBundle, Collection<Upgrade> pendingVrmUpgrade) {
        Set<String> inProgressEvoUpgradeBundleIds = pendingVrmUpgrade.stream()
                .map(Upgrade::getBundleId)
                .collect(Collectors.toSet());

        if (CollectionUtils.isNotEmpty(inProgressEvoUpgradeBundleIds)) {
            if (!inProgressEvoUpgradeBundleIds.contains(evoRackBundle.getBundleId())) {
                // Do not add a new upgrade if a different EVORACK upgrade is in progress
                evoRackUpgrades.addBundleToPendingList(evoRackBundle);
            }
            return;
        }

        // Add an available upgrade
        LCM lcm = inventoryClient.getLCM();
        if (lcm != null) {
            evoRackUpgrades.addAvailableUpgrade(evoRackBundle, Collections.singletonList(lcm.getServiceId()), false);
        }
    }

    /**
     * Spring caches one result per boolean value, and sync makes concurrent callers with the same
     * key wait for a single computation. Calls made from inside this class bypass the cache proxy.
     * This variant scans all domains and skips the ESX_HOST filtering.
     */
    @Override
    @Cacheable(
            value = "inventory_upgrade_bundles_cache",
            key = "#root.args[0]",
            sync = true
    )
    public Upgrades findAllVmwareSoftwareUpgrades(boolean ignoreFailedDomains) {
        return findAllVmwareSoftwareUpgradesHelper(ignoreFailedDomains);
    }

    @Override
    public Upgrades findAllVmwareSoftwareUpgrades() {
        // A null literal cannot bind to boolean, so this resolves to the String overload. That
        // overload is uncached, scans all domains, and applies the ESX_HOST filtering.
        return findAllVmwareSoftwareUpgrades(null);
    }

    @Override
    public Upgrades findAllVmwareSoftwareUpgrades(String domainId) {
        // Failed domains are always looked up on this path, so their vCenters are excluded or
        // demoted.
        Upgrades allVmwareSoftwareUpgrades = findAllVmwareSoftwareUpgradesHelper(false, domainId);
        filterAvailableUpgrades(allVmwareSoftwareUpgrades, BundleSoftwareType.ESX_HOST);
        logger.trace("Found the following VMW software upgrades: {}", allVmwareSoftwareUpgrades);
        return allVmwareSoftwareUpgrades;
    }

    /**
     * For each scheduled bundle with an element of the given type, finds the vCenters whose
     * clusters are all covered by scheduled, in-progress or draft upgrades of that bundle, and
     * removes them from the bundle's available entry. Example: vCenter vc1 with clusters {c1, c2}
     * is removed when the upgrades cover {c1, c2, c3}, but kept when only c1 is covered.
     */
    private void filterAvailableUpgrades(Upgrades allVmwareSoftwareUpgrades, BundleSoftwareType type) {
        logger.trace("Filtering available upgrades");
        // The three queries together form the set of upgrades whose clusters count as already
        // taken.
        Collection<Upgrade> upgradesToBeFiltered = upgradeClient.getScheduledUpgrades();
        upgradesToBeFiltered.addAll(upgradeClient.getInProgressUpgrades());
        upgradesToBeFiltered.addAll(upgradeClient.getDraftUpgrades());

        Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> scheduledUpgrades = allVmwareSoftwareUpgrades.getScheduledUpgrades();
        Iterator<Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>>> iter = scheduledUpgrades.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>> scheduledUpgrade = iter.next();
            Bundle bundle = scheduledUpgrade.getKey().getLeft();
            for (BundleElement bundleElem : bundle.getBundleElements()) {
                if (bundleElem.getBundleSoftwareType().equals(type)) {
                    Collection<String> vCentersForScheduledUpgrades = scheduledUpgrade.getValue();
                    logger.debug("vCentersForScheduledUpgrades: {}", vCentersForScheduledUpgrades.stream().collect(Collectors.joining(",")));
                    List<String> upgradeClusterIds = new ArrayList<>();
                    for (Upgrade upgrade : upgradesToBeFiltered) {
                        // Upgrades without ESX cluster specs contribute no cluster ids.
                        if (upgrade.getBundleId().equals(bundle.getBundleId()) && upgrade.getEsxClusterUpgradeSpecs() != null) {
                            upgradeClusterIds.addAll(upgrade.getEsxClusterUpgradeSpecs().stream().map(cs -> cs.getClusterId()).collect(Collectors.toList()));
                        }
                    }
                    for (String vcenterId: vCentersForScheduledUpgrades) {
                        Set<String> clusterIds = new HashSet<>(inventoryClient.getAllClusterIdsForVcenters(Arrays.asList(vcenterId)));
                        // A vCenter with no clusters yields an empty set, and containsAll of an
                        // empty set is true, so such a vCenter is always removed.
                        if (upgradeClusterIds.containsAll(clusterIds)) {
                            Map<Pair<Bundle, BundleSoftwareType>, Collection<String>>
                                availableUpgrades = allVmwareSoftwareUpgrades.getAvailableUpgrades();
                            // The available entry is keyed by the first element's software type,
                            // which can differ from the type used to select this scheduled entry.
                            if (availableUpgrades.keySet().contains(
                                Pair.of(bundle, bundle.getBundleElements().get(0).getBundleSoftwareType()))) {
                                Collection<String> vCentersForAvailableUpgrades =
                                    availableUpgrades.get(Pair.of(bundle, bundle.getBundleElements().get(0).getBundleSoftwareType()));
                                vCentersForAvailableUpgrades.remove(vcenterId);
                                logger.debug("removed vcenter id {} from available upgrade since all clusters have been scheduled for upgrade", vcenterId);
                                allVmwareSoftwareUpgrades.getAvailableUpgrades().put(Pair.of(bundle, bundle.getBundleElements().get(0).getBundleSoftwareType()), vCentersForAvailableUpgrades);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the scheduled map from pending upgrades, merging the vCenter ids of upgrades that
     * share a bundle and software type.
     */
    private Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> getScheduledUpgrades(List<BundleType> bundleTypes) {
        // TODO: Return the scheduled upgrades for all the bundle types

        Collection<Upgrade> pendingVCenterUpgrades = upgradeService.getPendingVmwareSoftwareUpgrades();
        Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> scheduledUpgrades = Maps.newHashMap();
        for (Upgrade vCenterUpgrade : pendingVCenterUpgrades) {
            Bundle bundle = bundleService.getBundle(vCenterUpgrade.getBundleId());
            BundleSoftwareType bundleSoftwareType = bundle.getBundleElements().get(0).getBundleSoftwareType();

            // Since Edge Cluster is a nested NSX-T's subcomponent, we need to avoid surfacing an
            // irrelevant "scheduled upgrade" for Edge Cluster.
            if (
                    featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") &&
                            BundleSoftwareType.NSX_T_MANAGER.equals(bundleSoftwareType) &&
                            vCenterUpgrade.getNsxtUpgradeUserInputSpec() != null &&
                            vCenterUpgrade.getNsxtUpgradeUserInputSpec().getNsxtUpgradeOptions().isDatapathApplianceUpgrade()
            ) {
                // When the feature flag is on, an NSX-T manager upgrade marked as a datapath
                // appliance upgrade is keyed as NSX_T_DATAPLANE. It then does not appear as a
                // scheduled manager upgrade.
                bundleSoftwareType = BundleSoftwareType.NSX_T_DATAPLANE;
            }

            // Merging copies into a new HashSet, so repeated vCenter ids collapse. A first-time
            // entry stores the upgrade's own collection instead.
            if (scheduledUpgrades.containsKey(Pair.of(bundle, bundleSoftwareType))) {
                Collection<String> vCenterIds = Sets.newHashSet();
                vCenterIds.addAll(scheduledUpgrades.get(Pair.of(bundle, bundleSoftwareType)));
                vCenterIds.addAll(vCenterUpgrade.getVcenterIds());
                scheduledUpgrades.put(Pair.of(bundle, bundleSoftwareType), vCenterIds);
            } else {
                scheduledUpgrades.put(Pair.of(bundle, bundleSoftwareType), vCenterUpgrade.getVcenterIds());
            }
        }
        if (!scheduledUpgrades.isEmpty()) {
            logger.debug("Scheduled Upgrades: {}", scheduledUpgrades.entrySet()
                    .stream()
                    .map(e ->
                            String.format(
                                    "BundleId: %s, BundleSoftwareType: %s, vCenterIds: %s",
                                    e.getKey().getLeft().getBundleId(),
                                    e.getKey().getRight(),
                                    e.getValue()
                            )
                    ).collect(Collectors.toList())
            );
        }
        return scheduledUpgrades;
    }

    public Upgrades findAllVmwareSoftwareUpgradesHelper(boolean ignoreFailedDomains) {
        return findAllVmwareSoftwareUpgradesHelper(ignoreFailedDomains, null);
    }

    /**
     * Loads both the client and the service manifest contexts and removes both in finally,
     * matching the EVORACK wrapper.
     */
    public Upgrades findAllVmwareSoftwareUpgradesHelper(boolean ignoreFailedDomains, String domainId) {
        try {
            lcmManifestClient.loadContext();
            lcmManifestService.loadContext();
            return findAllVmwareSoftwareUpgradesHelperInt(ignoreFailedDomains, domainId);
        } finally {
            lcmManifestClient.removeContext();
            lcmManifestService.removeContext();
        }
    }

    private Upgrades findAllVmwareSoftwareUpgradesHelperInt(boolean ignoreFailedDomains) {
        return findAllVmwareSoftwareUpgradesHelperInt(ignoreFailedDomains, null);
    }

    /**
     * domainId limits which domains the first loop examines; null means every domain.
     */
    private Upgrades findAllVmwareSoftwareUpgradesHelperInt(boolean ignoreFailedDomains, String domainId) {
        long startTime = Instant.now().toEpochMilli();
        logger.debug("Finding all vmware software upgrades - starting {}", startTime);

        Map<String, FailedDomain> failedDomains = Maps.newHashMap();
        // When failed domains are ignored, the map stays empty, so no vCenter is excluded or
        // demoted below.
        if (!ignoreFailedDomains) {
            failedDomains = upgradeServiceHelper.getFailedDomains(inventoryClient);
        }

        Set<String> failedVcenterIds = new HashSet<>();
        boolean failedManagementDomain = false;
        for (Map.Entry<String, FailedDomain> entry: failedDomains.entrySet()) {
            failedVcenterIds.add(entry.getValue().getVcenterId());
            // FailedDomain carries its type as a string, so it is compared with the enum's name.
            // One failed management domain is enough to block all available upgrades later.
            if (entry.getValue().getDomainType().equals(DomainType.MANAGEMENT.toString())) {
               failedManagementDomain = true;
            }
            logger.trace("Failed domain type: {} id: {} failed items: {}",
                    entry.getValue().getDomainType(),
                    entry.getKey(),
                    StringUtils.join(entry.getValue().getFailedItems(), ","));
        }

        List<BundleType> bundleTypes = Lists.newArrayList(BundleType.VMWARE_SOFTWARE);

        Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> scheduledUpgrades = getScheduledUpgrades(bundleTypes);
        // Failed domains are passed into the result as well as being used locally to filter
        // vCenters.
        Upgrades vmwareSoftwareUpgrades = new Upgrades(BundleType.VMWARE_SOFTWARE, scheduledUpgrades, failedDomains);

        Map<Domain, Collection<Bundle>> availableBundlesDomainMap = Maps.newHashMap();
        Map<Domain, Collection<Bundle>> pendingBundlesDomainMap = Maps.newHashMap();

        Domain mgmtDomain = inventoryClient.getManagementDomain();

        ///////////////////////////////////////////////////////////////////////////////////////////
        /* Start determining compatible SDDC manager version  */
        ///////////////////////////////////////////////////////////////////////////////////////////
        boolean mgmtDomainHasCompatibilityIssues = false;

        String targetSddcManagerVersion = null;
        // Without a release view or a target version, no compatibility check runs, and the
        // management domain counts as compatible.
        Optional<DomainReleaseView> optionalMgmtDomainView = domainVersionService.getDomainReleaseView(mgmtDomain.getDomainId());
        if (optionalMgmtDomainView.isPresent()) {
            targetSddcManagerVersion = optionalMgmtDomainView.get().getTargetSddcManagerVersion();
        }

        try {
            if (targetSddcManagerVersion != null) {
                mgmtDomainHasCompatibilityIssues = !compatibilityValidator.checkCompatibilityWithSystem(targetSddcManagerVersion).getErrors().isEmpty();
            }
        } catch (Exception ex) {
            // a failed compatibility check is treated as a compatibility issue
            mgmtDomainHasCompatibilityIssues = true;
        }
        ///////////////////////////////////////////////////////////////////////////////////////////
        /* End determining compatible SDDC manager version  */
        ///////////////////////////////////////////////////////////////////////////////////////////

        ///////////////////////////////////////////////////////////////////////////////////////////
        /* Start determining BOM eligible Vmware software upgrades for mgmt domain */
        ///////////////////////////////////////////////////////////////////////////////////////////
        BundlesResult mgmtBomBundlesResult = upgradeAvailabilityService.getUpgradableBomBundlesResult(mgmtDomain.getDomainId());
        Collection<Bundle> mgmtDomainAvailableBundles = mgmtBomBundlesResult.getAvailableBundles();
        Collection<Bundle> mgmtDomainPendingBundles = mgmtBomBundlesResult.getPendingBundles();
        Bundle bundleApplicableToManagementDomain = null;

        // Upgradable errors are attached to a DOMAIN resource for the management domain, so they
        // appear in the result even when no bundle is offered.
        if (mgmtBomBundlesResult.getUpgradableErrors() != null) {
            Resource mgmtDomainResource = new Resource(Resource.Type.DOMAIN.name(), mgmtDomain.getDomainId(), mgmtDomain.getDomainName());
            for (UpgradableError upgradableError : mgmtBomBundlesResult.getUpgradableErrors()) {
                vmwareSoftwareUpgrades.addResourceUpgradableError(mgmtDomainResource, upgradableError);
            }
        }

        // Get bundle applicable to management domain from the map of available bundles
        bundleApplicableToManagementDomain = getAvailableBundleForManagementDomain(
                mgmtDomainAvailableBundles);

        Bundle bundleApplicableToManagementDomainBackup = null;
        boolean evorackUpgradeWithLowerVersionAvailable = false;
        // The management domain is offered at most this one bundle, and only when there are no
        // compatibility issues.
        if (bundleApplicableToManagementDomain != null && !mgmtDomainHasCompatibilityIssues) {
            availableBundlesDomainMap.put(inventoryClient.getManagementDomain(),
                    Lists.newArrayList(bundleApplicableToManagementDomain));
        }
        ///////////////////////////////////////////////////////////////////////////////////////////
        /* End determining BOM eligible Vmware software upgrades for mgmt domain */
        ///////////////////////////////////////////////////////////////////////////////////////////

        if (!availableBundlesDomainMap.isEmpty()) {
            // The log is built inside a try block so that a failure while formatting cannot abort
            // the computation.
            try {
                logger.debug("Available bundles by domain: {}", availableBundlesDomainMap.entrySet()
                        .stream()
                        .map(u -> String.format("Domain Id: %s, Bundles: %s",
                                u.getKey().getDomainId(),
                                u.getValue().stream()
                                 .map(b -> b.getBundleId())
                                 .collect(Collectors.toList())))
                        .collect(Collectors.toList())
                );
            } catch (Exception ex) {
                logger.error("Caught Exception :", ex);
            }
        }

        for (Domain domain : inventoryClient.getAllDomains()) {
            // Only the first loop honours domainId; the publishing loop further down iterates over
            // every domain.
            if ((domainId != null) && !domain.domainId.equals(domainId)) {
                continue;
            }
            if (domain.getDomainType() != DomainType.MANAGEMENT) {
                ///////////////////////////////////////////////////////////////////////////////////////////
                /* Start determining available Vmware software upgrades for workload domains */
                ///////////////////////////////////////////////////////////////////////////////////////////

                // Determine BOM eligible Vmware software upgrades for workload domains
                BundlesResult bomBundlesResult = upgradeAvailabilityService.getUpgradableBomBundlesResult(domain.getDomainId());
                Collection<Bundle> wldPendingBundles = bomBundlesResult.getPendingBundles();
                Map<String, Bundle> wldAvailableBundleIds = null;

                if (bomBundlesResult.getUpgradableErrors() != null) {
                    Resource domainResource = new Resource(Resource.Type.DOMAIN.name(), domain.domainId, domain.getDomainName());
                    for (UpgradableError upgradableError : bomBundlesResult.getUpgradableErrors()) {
                        vmwareSoftwareUpgrades.addResourceUpgradableError(domainResource, upgradableError);
                    }
                }

                // Collectors.toMap throws IllegalStateException if two available bundles share an
                // id. The map's values become this domain's available collection.
                wldAvailableBundleIds = bomBundlesResult
                        .getAvailableBundles()
                        .stream()
                        .collect(Collectors.toMap(b -> b.getBundleId(), Functions.identity()));

                // This ensures that if there is a bundle already applicable to management domain,
                // it is not added to available, even if it may be applicable to workload domain
                if (evorackUpgradeWithLowerVersionAvailable &&
                        (bundleApplicableToManagementDomainBackup != null) &&
                        (wldAvailableBundleIds != null) &&
                        wldAvailableBundleIds.keySet().contains(bundleApplicableToManagementDomainBackup.getBundleId())) {
                    wldAvailableBundleIds.remove(bundleApplicableToManagementDomainBackup.getBundleId());
                    wldPendingBundles.add(bundleApplicableToManagementDomainBackup);
                    logger.debug("Bundle {}:{} pending on MGMT Domain. Moving as pending for VI Domain {}",
                            bundleApplicableToManagementDomainBackup.getBundleId(),
                            bundleApplicableToManagementDomainBackup.getBundleElements().get(0).getBundleSoftwareType(),
                            domain.getDomainId());
                }
                // The pending collection is stored even when it is empty.
                pendingBundlesDomainMap.put(domain, wldPendingBundles);
                if (wldAvailableBundleIds != null) {
                    availableBundlesDomainMap.put(domain, wldAvailableBundleIds.values());
                }
            } else {
                ///////////////////////////////////////////////////////////////////////////////////////////
                /* Start determining available Vmware software upgrades for mgmt domain */
                ///////////////////////////////////////////////////////////////////////////////////////////

                // Determine BOM eligible Vmware software upgrades for mgmt domain
                if (pendingBundlesDomainMap.get(inventoryClient.getManagementDomain()) == null) {
                    // The management domain's pending bundles are stored only if no entry exists
                    // yet, so an earlier entry is never overwritten.
                    pendingBundlesDomainMap.put(domain, mgmtDomainPendingBundles);
                }

                if (bundleApplicableToManagementDomain != null && !mgmtDomainHasCompatibilityIssues) {
                    availableBundlesDomainMap.put(domain, Lists.newArrayList(bundleApplicableToManagementDomain));
                }

                // Runs after the management domain's available entry is set, because it may move
                // those bundles to pending.
                filterBundlesForMgmtDomain(domain, availableBundlesDomainMap, pendingBundlesDomainMap);
            }
        }

        logger.trace("Took {}ms to fetch available software bundle map",
                Instant.now().toEpochMilli() - startTime);

        // Both filters work on the per-domain map and on the result, so they must run before
        // available upgrades are created from the map.
        bundlesFilter.filterAvailableUpgradesWithVumCapability(availableBundlesDomainMap, vmwareSoftwareUpgrades);

        bundlesFilter.filterAvailableUpgradesWithNsxtDeployment(availableBundlesDomainMap, vmwareSoftwareUpgrades);

        logger.trace("Number of available upgrades: {}", availableBundlesDomainMap.size());

        for (Domain currentDomain : inventoryClient.getAllDomains()) {
            if (availableBundlesDomainMap.keySet().contains(currentDomain)) {
                for (Bundle bundle : availableBundlesDomainMap.get(currentDomain)) {
                    // Eligible resources are turned into vCenter ids. A VCENTER parent contributes
                    // its own id, an NSX_MANAGER parent contributes its manager's vCenter, and
                    // NSX-T component types contribute the domain's vCenter. A parentless item
                    // contributes its own id.
                    List<UpgradeItem> objects = upgradeServiceHelper.listEligibleVCenterResourcesForUpgrade(bundle, currentDomain.getDomainId());
                    logger.debug("Number of eligible resources for bundle {}: {}", bundle.getBundleId(), CollectionUtils.size(objects));
                    Set<String> vCenterIds = Sets.newHashSet();
                    for (UpgradeItem item : objects) {
                        if (item.getParentId() != null) {
                            if (item.getParentType().equals(BundleSoftwareType.VCENTER)) {
                                vCenterIds.add(item.getParentId());
                            } else if (item.getParentType().equals(BundleSoftwareType.NSX_MANAGER)) {
                                vCenterIds.add(inventoryClient.getNsxManager(item.getParentId()).getVcenterId());
                            }
                            //Special handling for NSX-T upgrade user inputs.
                            //Please note: The eligible resources for NSXT may include NSXT Manager instead of the NSX-T cluster.
                            if (NsxtCluster.isNsxtComponentSoftwareType(item.getType())) {
                                String vcId = inventoryClient.getVCenterForDomain(currentDomain.getDomainId()).getVCenterId();
                                logger.debug("adding vcenter associated with upgrade item {} , vc id {}", item.getId(), vcId);
                                vCenterIds.add(vcId);
                            }
                        } else {
                            vCenterIds.add(item.getId());
                        }
                    }

                    // A failed management domain demotes the bundle and clears every vCenter.
                    // Otherwise only the failed vCenters are removed, and removeAll returning true
                    // demotes the bundle. Example: {vc1, vc2} with vc2 failed adds the bundle to
                    // pending and still offers it to vc1.
                    if (failedVcenterIds.size() > 0) {
                        if (failedManagementDomain) {
                            if (
                                    featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ||
                                            featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                            ) {
                                // Either of the two feature flags switches to the newer
                                // pending-list method; the same choice is repeated for every
                                // demotion in this method.
                                vmwareSoftwareUpgrades.addBundleToPendingListNew(bundle);
                            } else {
                                vmwareSoftwareUpgrades.addBundleToPendingList(bundle);
                            }
                            // If there is a failure in the management domain, then we should not offer upgrades for any
                            // VC's recommending a retry first
                            vCenterIds.clear();
                        } else if (vCenterIds.removeAll(failedVcenterIds)) {
                            if (
                                    featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ||
                                            featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                            ) {
                                vmwareSoftwareUpgrades.addBundleToPendingListNew(bundle);
                            } else {
                                vmwareSoftwareUpgrades.addBundleToPendingList(bundle);
                            }
                        }
                    }
                    if (vCenterIds.size() > 0) {
                        // The optimized path applies only when the flag is on, the domain has an
                        // optimized maintenance-window sequence, and the bundle's first element is
                        // NSX_T_MANAGER or VCENTER_SWITCHOVER.
                        boolean addNSXOrVCSwitchoverAvailableBundleToAvailableUpgradeInOptimizedPath = featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                            && upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(currentDomain.getDomainId())
                            && (bundle.getBundleElements().get(0).getBundleSoftwareType() == BundleSoftwareType.NSX_T_MANAGER
                            || bundle.getBundleElements().get(0).getBundleSoftwareType() == BundleSoftwareType.VCENTER_SWITCHOVER);
                        logger.debug("Available Bundle's BundleId: {}, addNSXOrVCSwitchoverAvailableBundleToAvailableUpgradeInOptimizedPath={}, domainId={}",
                            bundle.getBundleId(), addNSXOrVCSwitchoverAvailableBundleToAvailableUpgradeInOptimizedPath, currentDomain.getDomainId());
                        if (addNSXOrVCSwitchoverAvailableBundleToAvailableUpgradeInOptimizedPath) {
                            // On the optimized path the bundle is offered with multiple upgrades
                            // allowed, but only if a pending upgrade is not already using it.
                            boolean availableNsxOrVCSwitchoverBundleAlreadyInUse = checkIfNSXOrVCSwitchoverAvailableBundleAlreadyInUse(bundle, vCenterIds);
                            if (!availableNsxOrVCSwitchoverBundleAlreadyInUse) {
                                vmwareSoftwareUpgrades.addAvailableUpgrade(bundle, Lists.newArrayList(vCenterIds), true);
                            }
                        } else {
                            // Off the optimized path, whether multiple upgrades are allowed comes
                            // from the bundle service.
                            boolean multipleUpgradeSupportedForBundle = bundleService.isMultipleUpgradeSupported(bundle.getBundleId());
                            vmwareSoftwareUpgrades.addAvailableUpgrade(bundle, Lists.newArrayList(vCenterIds), multipleUpgradeSupportedForBundle);
                        }
                    }
                }
            }
        }

        // Pending bundles from every domain go into one pending list, with the same feature-flag
        // choice of method.
        for (Map.Entry<Domain, Collection<Bundle>> entry : pendingBundlesDomainMap.entrySet()) {
            for (Bundle bundle : entry.getValue()) {
                if (
                        featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ||
                                featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                ) {
                    vmwareSoftwareUpgrades.addBundleToPendingListNew(bundle);
                } else {
                    vmwareSoftwareUpgrades.addBundleToPendingList(bundle);
                }
            }
        }

        // The domain-group filter runs before the event, so listeners see filtered upgrades. The
        // drift filter and validate() run after the event.
        domainGroupInventoryUpgradeFilteringService.applyDomainGroupUpgradabilityFilter(vmwareSoftwareUpgrades);

        eventPublisher.publishEvent(new AvailableVmwUpgradesEvent(vmwareSoftwareUpgrades));

        bundlesFilter.filterIfEvorackDriftAvailable(vmwareSoftwareUpgrades, BundleType.VMWARE_SOFTWARE);

        vmwareSoftwareUpgrades.validate();

        logger.trace("Took {}ms to fetch all software upgrades",
                Instant.now().toEpochMilli() - startTime);

        logger.debug("vmware software upgrades - {}", vmwareSoftwareUpgrades);
        return vmwareSoftwareUpgrades;
    }

    /**
     * Returns true when a pending upgrade of the same bundle shares at least one vCenter with the
     * given set, and either the bundle is an NSX-T manager bundle, or it is a switchover bundle
     * whose schedule type is blank or AUTOMATIC, or MANUAL with the switchover already initiated.
     * A MANUAL switchover not yet initiated stays false, so the bundle is still offered.
     */
    public boolean checkIfNSXOrVCSwitchoverAvailableBundleAlreadyInUse(Bundle bundle, Set<String> vCenterIds) {
        boolean availableNsxOrVCSwitchoverBundleAlreadyInUse = false;
        Collection<Upgrade> onGoingUpgrades = upgradeService.getPendingVmwareSoftwareUpgrades();
        for (Upgrade onGoingUpgrade : onGoingUpgrades) {
            //If there is any ongoing upgrades for the particular VC domain and with bundle of same software type NSX or VC_ Switchover,
            //then lets hold off the avaialble upgrade for nsx or vc switchover from being shown. This is to ensure the same
            //NSX or VC Switchover bundle isn't shown as available again
            if (vCenterIds.stream().anyMatch(onGoingUpgrade.getVcenterIds()::contains) && (onGoingUpgrade.getBundleId().equals(bundle.getBundleId()))) {
                // The schedule is fetched for every matching upgrade, including NSX-T ones whose
                // outcome does not depend on it.
                UpgradeSchedule upgradeSchedule = upgradeScheduleClient.getUpgradeScheduleByUpgradeId(onGoingUpgrade.getUpgradeId());
                if (bundle.getBundleElements().get(0).getBundleSoftwareType() == BundleSoftwareType.NSX_T_MANAGER
                        || (bundle.getBundleElements().get(0).getBundleSoftwareType() == BundleSoftwareType.VCENTER_SWITCHOVER
                        && (StringUtils.isBlank(upgradeSchedule.getSwitchoverType())
                        || "AUTOMATIC".equals(upgradeSchedule.getSwitchoverType())
                        || ("MANUAL".equals(upgradeSchedule.getSwitchoverType())
                        && upgradeSchedule.isSwitchoverInitiated())))) {
                    availableNsxOrVCSwitchoverBundleAlreadyInUse = true;
                    break;
                }
            }
        }
        logger.debug("Available NSX or VC Switchover Bundle is in use?: {}", availableNsxOrVCSwitchoverBundleAlreadyInUse);
        return availableNsxOrVCSwitchoverBundleAlreadyInUse;
    }

    /**
     * When an EVORACK upgrade is available, keeps only AP tool bundles as available for the
     * management domain and moves the rest to its pending collection.
     */
    private void filterBundlesForMgmtDomain(Domain domain,
            Map<Domain, Collection<Bundle>> availableBundlesDomainMap,
            Map<Domain, Collection<Bundle>> pendingBundlesDomainMap) {
        boolean availableEvoRackUpgrade = bundlesFilter.availableEvoRackUpgrade();
        logger.debug("There is EVORACK bundles for Management domain available: {} ", availableEvoRackUpgrade);
        if (availableEvoRackUpgrade && availableBundlesDomainMap.get(domain) != null) {
            Collection<Bundle> availableBundleIds = availableBundlesDomainMap.remove(domain);
            Collection<Bundle> availableBundles = new ArrayList<Bundle>();
            Collection<Bundle> pendingBundles = new ArrayList<Bundle>();
            for (Bundle bundle : availableBundleIds) {
                if (bundleApToolExtractorService.isApToolBundle(bundle.getBundleId())) {
                    availableBundles.add(bundle);
                } else {
                    logger.debug("Removing bundle {} from available and adding to pending.", bundle.getBundleId());
                    pendingBundles.add(bundle);
                }
            }
            if (pendingBundles.size() > 0) {
                // Relies on a pending collection already being stored for this domain; the bundles
                // are appended to that collection in place.
                pendingBundlesDomainMap.get(domain).addAll(pendingBundles);
            }
            if (availableBundles.size() > 0) {
                // If no AP tool bundle remains, the domain's available entry stays removed rather
                // than holding an empty list.
                availableBundlesDomainMap.put(domain, availableBundles);
            }
        }
    }

    /**
     * Returns null while any EVORACK upgrade is pending. A non-null argument, even an empty one,
     * is used as is; only null triggers a fresh availability query. The choice is simply the first
     * bundle in iteration order.
     */
    private Bundle getAvailableBundleForManagementDomain(Collection<Bundle> cachedBundleIdsAvailableForMgmtDomain) {
        Domain managementDomain = inventoryClient.getManagementDomain();
        Bundle bundleApplicableToManagementDomain = null;
        if (upgradeService.getPendingEvoRackUpgrades().size() > 0) {
            return bundleApplicableToManagementDomain;
        }

        Collection<Bundle> bundlesAvailableForManagementDomain;
        if (cachedBundleIdsAvailableForMgmtDomain != null) {
            bundlesAvailableForManagementDomain = cachedBundleIdsAvailableForMgmtDomain;
        } else {
            bundlesAvailableForManagementDomain = upgradeAvailabilityService.getAvailableBundlesForUpgrade(managementDomain.getDomainId());
        }

        if (bundlesAvailableForManagementDomain.size() > 0) {
            bundleApplicableToManagementDomain = bundlesAvailableForManagementDomain.iterator().next();
        }
        if (bundleApplicableToManagementDomain != null) {
            logger.debug("Bundle applicable to mgmt domain: {}, {}, {}, {}",
                    bundleApplicableToManagementDomain.getBundleId(),
                    bundleApplicableToManagementDomain.getBundleType(),
                    bundleApplicableToManagementDomain.getBundleElements().get(0).getBundleSoftwareType(),
                    bundleApplicableToManagementDomain.getTarFile());
        }
        return bundleApplicableToManagementDomain;
    }

    /**
     * Looks bundles up one id at a time and returns an empty list for null ids.
     */
    private List<Bundle> getBundles(Collection<String> bundleIds) {
        List<Bundle> bundles = Lists.newArrayList();
        if (bundleIds != null) {
            for (String bundleId : bundleIds) {
                bundles.add(bundleService.getBundle(bundleId));
            }
        }
        return bundles;
    }

    @Override
    public Collection<UpgradeItem> previewUpgrade(String bundleId, String domainId) {
        // An empty list of applicable types is passed through to the resource listing.
        return previewUpgrade(bundleId, domainId, Collections.emptyList());
    }

    /**
     * Rejects unknown or not yet downloaded bundles first. EVORACK bundles list their resources
     * without using domainId or applicableBundleTypes. VMWARE_SOFTWARE bundles need a domain with
     * a vCenter and gather its hosts, NSX managers, audited NSX-T cluster, vrslcm and, when the
     * flag is on, the HCX manager. Any other bundle type ends in NotImplementedException.
     */
    @Override
    public Collection<UpgradeItem> previewUpgrade(String bundleId, String domainId, Collection<BundleSoftwareType> applicableBundleTypes) {
        Bundle bundle = bundleService.getBundle(bundleId);
        if (bundle == null) {
            logger.warn("Bundle id {} specified in the upgrade preview not found", bundleId);
            throw new LcmException(
                    LcmErrorCode.UPGRADE_PREVIEW_INVALID_DATA.withArgs("Bundle id: " + bundleId),
                    "Bundle id: " + bundleId + " specified in the upgrade preview not found"
            );
        } else if (bundle.getDownloadStatus() != DownloadStatus.SUCCESS) {
            logger.warn("Bundle id {} specified in the upgrade preview not downloaded by the server", bundleId);
            throw new LcmException(
                    LcmErrorCode.UPGRADE_PREVIEW_INVALID_DATA.withArgs("Bundle id: " + bundleId),
                    "Bundle id: " + bundleId + " specified in the upgrade preview not downloaded by the server"
            );
        }

        if (bundle.getBundleType() == BundleType.EVORACK) {
            return upgradeServiceHelper.listEligibleEvoRackResourcesForUpgrade(bundle);
        } else if (bundle.getBundleType() == BundleType.VMWARE_SOFTWARE) {
            // Only the VMWARE_SOFTWARE path requires domainId, so a null or empty id fails here
            // before any inventory lookup.
            if (domainId == null || domainId.isEmpty()) {
                String errMsg = "Failed to get domain for domainId " + domainId + " from inventory";
                throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId), errMsg);
            }
            VCenter vcenter = inventoryClient.getVCenterForDomain(domainId);
            if (vcenter == null) {
                logger.warn("No vcenter found for the domain id {} specified in the upgrade preview", domainId);
                throw new LcmException(
                        LcmErrorCode.UPGRADE_PREVIEW_INVALID_DATA.withArgs("vCenter for the domain id: " + domainId),
                        "No vcenter found for the domain id: " + domainId + " specified in the upgrade preview"
                );
            }
            List<VCenter> vcenters = Lists.newArrayList();
            List<EsxHost> esxs = Lists.newArrayList();
            List<NsxManager> nsxManagers = Lists.newArrayList();
            List<HcxManager> hcxManagers = Lists.newArrayList();

            if (inventoryClient.getDomain(domainId).getDomainType() == DomainType.MANAGEMENT) {
                // For the management domain, the PSCs are listed before the domain's vCenter, and
                // NSX managers are gathered for every entry in this list.
                vcenters.addAll(inventoryClient.getPSCsForMgmtDomain(domainId));
            }

            vcenters.add(vcenter);

            Collection<String> esxIds = inventoryClient.getAllEsxHostIdsForVCenter(vcenter.getVCenterId(), false);
            for (String esxId : esxIds) {
                // Host ids whose lookup returns null are skipped, not treated as errors.
                EsxHost esx = inventoryClient.getEsxHost(esxId);
                if (esx != null) {
                    esxs.add(esx);
                }
            }
            for (VCenter vc : vcenters) {
                nsxManagers.addAll(inventoryClient.getAllNsxManagerForVCenter(vc.getVCenterId()));
            }
            Vrslcm vrslcm = null;

            List<NsxtCluster> nsxtClusters = new ArrayList<>();
            NsxtCluster inventoryNsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
            if (inventoryNsxtCluster != null) {
                // The cluster is looked up again by resource id, and only a found, audited cluster
                // is included; otherwise NSX-T gets no cluster.
                NsxtCluster auditedNsxtCluster = inventoryClient.getNsxtCluster(inventoryNsxtCluster.getResourceId());
                if (auditedNsxtCluster != null) {
                    nsxtClusters.add(auditedNsxtCluster);
                    logger.info("Adding auditedNsxtCluster: {} for domainId: {}", auditedNsxtCluster, domainId);
                } else {
                    logger.warn("Fetched unaudited nsx-cluster for domainId: {}. Skipping add!", domainId);
                }
            }

            vrslcm = inventoryClient.getVrslcmForVCenter(vcenter.getVCenterId());

            // The HCX manager is included only when its onboarding feature flag is on and a
            // manager exists for the domain.
            if (featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
                logger.debug("During PreviewUpgrade, checking whether HCX is associated with the domain {}", vcenter.getDomainId());
                HcxManager hcxManager = inventoryClient.getHcxManagerForDomain(vcenter.getDomainId());
                if (hcxManager != null) {
                    logger.debug("During PreviewUpgrade, adding HCX Manager {} for domain {}", hcxManager.getId(), vcenter.getDomainId());
                    hcxManagers.add(hcxManager);
                } else {
                    logger.debug("During PreviewUpgrade, no HCX was found to be associated with the domain {}", vcenter.getDomainId());
                }
            } else {
                logger.debug("During PreviewUpgrade, feature {} was found to be OFF", "feature.vcf.vgl-41304.hcx.lcm.onboarding");
            }

            return upgradeServiceHelper.listEligibleVCenterResourcesForUpgrade(bundle, vcenters, nsxManagers, esxs, vrslcm, nsxtClusters, hcxManagers, applicableBundleTypes, false);
        }

        throw new NotImplementedException("TODO");
    }

    @Override
    public List<UpgradablesClusterResource> getUpgradablesClusterResourcesForDomain(String domainId) {
        // The count is logged with CollectionUtils.size, which reports 0 for a null list.
        List<UpgradablesClusterResource> clusterResources =
                hardwareSupportClient.getUpgradablesClusterResourcesForDomain(domainId, true);
        logger.trace("Upgradables cluster resources for the domain {}: {} clusters", domainId,
                CollectionUtils.size(clusterResources));
        return clusterResources;
    }

    /**
     * Asks for eleven fixed software types and keeps only those with a running version. Adding a
     * type here changes the key-set check in the EVORACK worker.
     */
    private Map<BundleSoftwareType, String> getCurrentVcfServiceVersions() {
        Map<BundleSoftwareType, String> vcfServiceVersions = new HashMap<>();
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.SDDC_MANAGER_VCF);
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.HMS_IB);
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.LCM);
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.DOMAIN_MANAGER);
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.SDDC_MANAGER);
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.BRINGUP);
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.BRINGUP_SDDC_CONFIG);
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.SDDC_MANAGER_UI);
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.OPERATIONS_MANAGER);
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.COMMON_SERVICES);
        putCurrentVersionIfPresent(vcfServiceVersions, BundleSoftwareType.SOLUTIONS_MANAGER);
        return vcfServiceVersions;
    }

    private void putCurrentVersionIfPresent(
            Map<BundleSoftwareType, String> bundleTypeToCurrentVersionMap,
            BundleSoftwareType type) {
        String version = getCurrentVcfServiceVersionIfExists(type);
        // Skipping null versions keeps absent services out of the key set, instead of storing them
        // with a null value.
        if (version != null) bundleTypeToCurrentVersionMap.put(type, version);
    }

    private String getCurrentVcfServiceVersionIfExists(BundleSoftwareType type) {
        VcfService vcfService = upgradeServiceHelper.getVcfService(type);
        // A missing service yields null rather than an exception.
        return vcfService != null ? vcfService.getVersion() : null;
    }
}
