/*
 * Works out which upgrade bundles a domain may apply now and which remain pending. It looks up the
 * domain and asks the BOM bundle availability component for the domain's bundles in order. It
 * keeps only the first as available and treats the rest as pending, then drops from both lists any
 * bundle whose id is reported missing. Two feature toggles choose whether pending bundles are
 * matched against available ones by a composite key or by Bundle equality. Private helpers also
 * compare version strings, resolve a single bundle from a set of ids, and read the lowest
 * inventory version for a software type.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradableError;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeAvailabilityService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.model.BundlesResult;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.CurrentTargetVersionBomBundlesAvailability;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.validation.Validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Determines the available and pending bundles for upgrading a domain.
 *
 */
@Component
public class UpgradeAvailabilityServiceImpl extends UpgradeAvailabilityService {

    private final Logger logger = LcmLogger.getLogger(UpgradeAvailabilityServiceImpl.class);
    @Value("${lcm.depot.adapter.local.baseDir}")
    private String localBaseDir;

    /**
     * Defaults to false when the property is unset. When true, the second argument to
     * findDomainBomBundlesInOrder is false even with the scale-support toggle on.
     */
    @Value("${lcm.upgrade.availability.force.vvs.check:false}")
    private boolean upgradeAvailabilityForceVvsCheck;

    @Autowired
    BundleService bundleService;

    @Autowired
    UpgradeService upgradeService;

    @Autowired
    InventoryClient inventoryClient;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    CurrentTargetVersionBomBundlesAvailability currentTargetVersionBomBundlesAvailability;

    @Autowired
    @Qualifier("lcmValidator")
    private Validator validator;

    @Autowired
    private UpgradeSequencerService upgradeSequencerService;

    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;

    @Autowired
    NsxtUpgradeUtil nsxtUpgradeUtil;

    @Override
    public BundlesResult getUpgradableBomBundlesResult(final String domainId) {
        // Returned unchanged when the domain is missing, so callers then get empty available and
        // pending lists and no upgradable errors.
        BundlesResult bomBundlesResult = BundlesResult.builder().
                domainId(domainId).
                availableBundles(new ArrayList<>()).
                pendingBundles(new ArrayList<>()).
                build();

        List<Bundle> pendingBundles = new ArrayList<>();
        List<Bundle> availableBundles = new ArrayList<>();
        List<String> missingBundleids = new ArrayList<>();
        List<UpgradableError> upgradableErrors = null;

        Domain domain = inventoryClient.getDomain(domainId);
        if (domain == null) {
            logger.error("No domain found for domain id {}", domainId);
            return bomBundlesResult;
        }

        // The flag passed is true only when the scale-support toggle is on and the force-check
        // property is false.
        BundlesResult vvsBomBudlesResult = currentTargetVersionBomBundlesAvailability.
            findDomainBomBundlesInOrder(domain.getDomainId(),
            featureRepository.isOn("feature.vcf.vgl-39762.scale.support") && !upgradeAvailabilityForceVvsCheck);
        availableBundles.addAll(vvsBomBudlesResult.getAvailableBundles());
        // Pending starts as the full ordered list, including the bundle about to be kept as
        // available; that bundle is removed from pending below.
        pendingBundles.addAll(vvsBomBudlesResult.getAvailableBundles());
        missingBundleids.addAll(vvsBomBudlesResult.getMissingBundlesIds());
        upgradableErrors = vvsBomBudlesResult.getUpgradableErrors();
        // Keeps only the first bundle in the returned order. For example, [A, B, C] with none
        // missing gives available [A] and, after the removal below, pending [B, C].
        availableBundles = updateAvailableBundleIds(availableBundles, domain.getDomainType());
        // Missing ids are dropped after the first bundle is chosen. So if A is missing, available
        // ends up empty rather than falling back to B.
        availableBundles = availableBundles.stream().filter(bundle -> !missingBundleids.contains(bundle.getBundleId())).
            collect(Collectors.toList());
        // With either toggle on, matching uses BundleKey values; otherwise removeAll relies on
        // Bundle.equals.
        if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ||
                featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")) {
            pendingBundles = removeAvailableBundlesFromPending(availableBundles, pendingBundles);
        } else {
            pendingBundles.removeAll(availableBundles);
        }
        // Missing bundles are filtered from pending too. With A missing in the example, pending
        // becomes [B, C] and nothing is available.
        pendingBundles = pendingBundles.stream().filter(pendingBundle
              -> !missingBundleids.contains(pendingBundle.getBundleId())).collect(Collectors.toList());
        // The pair lists are built before logger.debug is called, whatever the log level. So every
        // bundle must carry at least one element here, or get(0) throws.
        logger.debug("Available bundleId and bundleSoftwareType pair: {} for domain id: {}",
                availableBundles.stream().map(availableBundle -> Pair.of(availableBundle.getBundleId(),
                        availableBundle.getBundleElements().get(0).getBundleSoftwareType().name())
                ).collect(Collectors.toList()), domainId);
        logger.debug("Pending bundleIds and bundleSoftwareType pair: {} for domain id: {} pendingBundleSize {}",
                pendingBundles.stream().map(pendingBundle -> Pair.of(pendingBundle.getBundleId(),
                        pendingBundle.getBundleElements().get(0).getBundleSoftwareType().name())
                ).collect(Collectors.toList()), domainId, pendingBundles.size());
        logger.debug("Missing bundleIds: {} for domain id: {}", missingBundleids, domainId);
        bomBundlesResult.setAvailableBundles(availableBundles);
        bomBundlesResult.setPendingBundles(pendingBundles);
        // upgradableErrors comes straight from the availability result and is not filtered by
        // missing ids.
        bomBundlesResult.setUpgradableErrors(upgradableErrors);

        return bomBundlesResult;
    }

    /**
     * Record equality compares all four components. Two Bundle objects with the same id, type,
     * version and first-element software type therefore match in the set even if they differ
     * elsewhere.
     */
    private static record BundleKey(String BundleId, BundleType bundleType, BundleVersion bundleVersion,
        BundleSoftwareType bundleSoftwareType) {}

    // Drops pending bundles whose id, type, version and software type match an available bundle.
    private List<Bundle> removeAvailableBundlesFromPending(List<Bundle> availableBundles, List<Bundle> pendingBundles) {
         // CollectionUtils.isEmpty treats null as empty. Empty or null input on either side
         // returns the same pendingBundles object that was passed in.
         if (CollectionUtils.isEmpty(pendingBundles) || CollectionUtils.isEmpty(availableBundles)) {
             logger.debug("Either availableBundles {} or pendingBundles {} is empty", availableBundles, pendingBundles);
             return pendingBundles;
         }
        // A hash set of keys lets each pending bundle be checked with one lookup instead of a scan
        // of the available list.
        Set<BundleKey> availableBundleKeys = availableBundles.stream()
                .map(availableBundle -> new BundleKey(
                        availableBundle.getBundleId(),
                        availableBundle.getBundleType(),
                        availableBundle.getBundleVersion(),
                        availableBundle.getBundleElements().get(0).getBundleSoftwareType())).collect(Collectors.toSet());
        // Builds a new list that keeps pending order; the input list is not modified.
        return pendingBundles.stream().filter(pendingBundle -> {
            BundleKey pendingKey = new BundleKey(
                    pendingBundle.getBundleId(),
                    pendingBundle.getBundleType(),
                    pendingBundle.getBundleVersion(),
                    pendingBundle.getBundleElements().get(0).getBundleSoftwareType());
            return !availableBundleKeys.contains(pendingKey);
        }).collect(Collectors.toList());
    }


    @Override
    public Collection<Bundle> getAvailableBundlesForUpgrade(final String domainId) {
        // Each call recomputes the full result, so using both getters queries inventory and
        // availability twice.
        return getUpgradableBomBundlesResult(domainId).getAvailableBundles();
    }

    @Override
    public Collection<Bundle> getPendingBundlesForUpgrade(final String domainId) {
        return getUpgradableBomBundlesResult(domainId).getPendingBundles();
    }

    /**
     * Only the first bundle is ever kept, because the holder is set on the first pass and never
     * replaced; later bundles are only logged. An empty input gives an empty list.
     */
    private List<Bundle> updateAvailableBundleIds(List<Bundle> availableBundles, DomainType domainType) {
        Bundle lowestVersionAvailableBundle = null;
        List<Bundle> updatedAvailableBundles = new ArrayList<>();
        for (Bundle bundle : availableBundles) {
            logger.debug("Bundle: {}", bundle.getBundleId());
            if (lowestVersionAvailableBundle == null) {
                lowestVersionAvailableBundle = bundle;
                updatedAvailableBundles.add(bundle);
                logger.info("bundle {} will be available. Rest will be pending", bundle.getBundleId());
            }
        }

        logger.debug("updatedAvailableBundles:{}", updatedAvailableBundles);
        return updatedAvailableBundles;
    }

    /**
     * Parses both strings as VMwareProductVersion and returns that type's compareTo result. The
     * two comparators below wrap it for plain strings and for NsxManager versions.
     */
    private static int versionComparator(String version1, String version2) {
        return (new VMwareProductVersion(version1)).compareTo((new VMwareProductVersion(version2)));
    }

    private static Comparator<String> StringVersionComparator = new Comparator<>() {
        @Override
        public int compare(String version1, String version2) {
            return versionComparator(version1, version2);
        }
    };

    private static Comparator<NsxManager> NsxManagerVersionComparator = new Comparator<>() {
        @Override
        public int compare(NsxManager nsxManager1, NsxManager nsxManager2) {
            return versionComparator(nsxManager1.getVersion(), nsxManager2.getVersion());
        }
    };


    /**
     * Resolves each id through bundleService, skipping ids it returns null for, and returns the
     * first bundle found. For example, ids [x, y] with only y known return y. No known ids return
     * null, and two or more known ids throw a RuntimeException.
     */
    private Bundle getLastAppliedBundle(final Collection<String> lastAppliedBundleIds) {
        Bundle lastAppliedBundle = null;
        int numberOfBundles = 0;
        for (String bundleId : lastAppliedBundleIds) {
            Bundle bundle = bundleService.getBundle(bundleId);
            if (bundle != null) {
                if (lastAppliedBundle == null) {
                    lastAppliedBundle = bundle;
                }
                numberOfBundles++;
            }
        }
        if (numberOfBundles > 1) {
            logger.error("Multiple bundles found in the list");
            throw new RuntimeException("Multiple bundles found in the list");
        }
        return lastAppliedBundle;
    }

    /**
     * Returns null when the inventory entity is absent. VCENTER and ESX_HOST are looked up by
     * vcenterId and NSX_T_MANAGER by domainId; any other type throws.
     */
    private String getLowestVersionForSoftwareType(final BundleSoftwareType softwareType, final String vcenterId,
        final String domainId) {
        String lowestInventoryVersion = null;
        switch (softwareType) {
            case VCENTER:
                VCenter vCenter = inventoryClient.getVCenter(vcenterId);
                if (vCenter != null) {
                    lowestInventoryVersion = vCenter.getVersion();
                }
                break;
            case ESX_HOST:
                // Distinct host versions are sorted with StringVersionComparator and the first is
                // taken. For example, hosts at v2, v1, v2 give [v2, v1], sorted to [v1, v2] when
                // v1 compares lower, so v1 is returned.
                List<String> versions = inventoryClient.getAllEsxHostsForVCenter(vcenterId, false).stream().
                    map(EsxHost::getVersion).distinct().collect(Collectors.toList());
                if (versions != null && !versions.isEmpty()) {
                    Collections.sort(versions, StringVersionComparator);
                    lowestInventoryVersion = versions.get(0);
                }
                break;
            case NSX_T_MANAGER:
                NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
                if (nsxtCluster != null) {
                    // For NSX, the version comes from nsxtUpgradeUtil applied to the cluster
                    // associated with the domain.
                    lowestInventoryVersion = nsxtUpgradeUtil.getNsxVersion(nsxtCluster);
                    logger.debug("Using lowestInventoryVersion {} for NSX {}", lowestInventoryVersion,
                        nsxtCluster.getResourceId());
                }
                break;
            // Any software type other than the three above fails with a message naming the type
            // and the domain.
            default:
                throw new RuntimeException("Unable to get lowest version for software type " + softwareType +
                    " for domain " + domainId);
        }
        return lowestInventoryVersion;
    }
}
