/*
 * Builds the list of bundles a domain needs to reach a target VCF release in one skip-level
 * upgrade, each paired with its applicability status. getBundlesForSkipUpgrade checks the target
 * release and the current domain version. For a management domain it first picks EVORACK bundles:
 * the one already applied when the target SDDC Manager version equals the current one, or the
 * upgrade bundles from SkipUpgradeBundleUtil when the target is higher. It then takes the
 * target-state bundles from the availability service and drops NSX or HCX bundles the domain
 * cannot use. The reduced EVORACK picks go first and the sorted rest after, and
 * BundleStatusService gives the final result.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.SkipConfigDriftBundleFeature;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.DomainBundle;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.BundleServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.BundleStatusService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeBundlesService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;
import com.vmware.evo.sddc.lcm.services.util.PreviousVersionBundlesFilterUtil;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.spi.BomBundlesAvailabilityService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Slf4j
@AllArgsConstructor
@Component
public class SkipUpgradeBundlesServiceImpl implements SkipUpgradeBundlesService {
    private final FeatureRepository featureRepository;
    private final LcmManifestService lcmManifestService;
    private final InventoryClient inventoryClient;
    private final BundleService bundleService;
    private final BundleServiceHelper bundleServiceHelper;
    private final BundleStatusService bundleStatusService;
    private final PreviousVersionBundlesFilterUtil filterUtil;
    private final SkipUpgradeBundleUtil skipUpgradeBundleUtil;
    private final SkipConfigDriftBundleFeature skipConfigDriftBundleFeature;
    private final UpgradeClient upgradeClient;
    private final UpgradeSequencerService upgradeSequencerService;
    private final BomBundlesAvailabilityService bomBundlesAvailabilityService;


    /**
     * Returns an empty list when the view, its target version or the version order is unusable,
     * and throws LcmException when the target release is unknown or the domain cannot be read from
     * inventory.
     */
    @Override
    public List<DomainBundle> getBundlesForSkipUpgrade(String domainId, DomainReleaseView domainReleaseView) {

        List<Bundle> totalBundles = new ArrayList<>();

        // Stays empty for non-management domains, so only the target-state bundles reach the
        // result for them.
        Collection<Bundle> evoBundles = new ArrayList<>();

        // A missing target is treated as nothing to upgrade, not as an error.
        if ((domainReleaseView == null) || (domainReleaseView.getTargetVersion() == null)) {
            log.warn("Missing target version for domain {}", domainId);
            return new ArrayList<>();
        }

        Release targetRelease = lcmManifestService.getVcfRelease(domainReleaseView.getTargetVersion());

        if (targetRelease == null) {
            log.error("Invalid VCF product version: {}", domainReleaseView);
            throw new LcmException(LcmErrorCode.INVALID_VCF_PRODUCT_VERSION.withArgs(domainReleaseView));
        }

        String currentVersion;
        try {
            currentVersion = inventoryClient.getVcfVersionForDomain(domainId);
        } catch (LcmException e) {
            log.error("Failed to get domain with ID {} from inventory", domainId);
            throw new LcmException(LcmErrorCode.DOMAIN_ID_INVALID.withArgs(domainId),
                    "Failed to get domain for domainId " + domainId + " from inventory");
        }

        log.debug("Get all bundles for skip level VCF upgrade from {} to {}", currentVersion, domainReleaseView);

        VMwareProductVersion currentDomainVersion = new VMwareProductVersion(currentVersion);
        VMwareProductVersion targetDomainVersion = new VMwareProductVersion(domainReleaseView.getTargetVersion());

        // Only a lower target returns early; an equal target goes on and still collects bundles.
        if (targetDomainVersion.compareTo(currentDomainVersion) < 0) {
            log.warn("Target domain version {} is lower than current domain version {}.",
                    targetDomainVersion, currentDomainVersion);
            return new ArrayList<>();
        }

        Domain domain = inventoryClient.getDomain(domainId);

        // Handle management domain upgrade
        if (domain.getDomainType().equals(DomainType.MANAGEMENT)) {

            log.debug("Collect all required for upgrade EVO SDDC type bundles for {} domain {}",
                    domain.getDomainType(), domain.getDomainId());

            VMwareProductVersion currentSddcManagerVersion = new VMwareProductVersion(
                    inventoryClient.getVcfSddcManager().getVersion());

            String targetSddcManager = domainReleaseView.getTargetSddcManagerVersion();

            // When the view gives no SDDC Manager target, the version mapped to the target VCF
            // release in the manifest is used.
            if (StringUtils.isEmpty(targetSddcManager)) {
                targetSddcManager =
                        lcmManifestService.getSddcManagerVersionAssociatedWithVcfRelease(targetDomainVersion.get());
            }

            VMwareProductVersion targetSddcManagerProductVersion = new VMwareProductVersion(targetSddcManager);

            // Equal versions mean SDDC Manager needs no upgrade, but the applied EVORACK bundle
            // whose SDDC Manager version (the right element of the pair) matches the current one
            // is still kept. If none matches, evoBundles stays empty; if the target is lower than
            // the current version, neither branch runs.
            if (targetSddcManagerProductVersion.equals(currentSddcManagerVersion)) {

                Collection<String> appliedEvoBundleIds = upgradeClient.getSuccessfullyAppliedBundles(BundleType.EVORACK);
                Collection<Bundle> evoRackBundles = bundleService.getBundlesByType(BundleType.EVORACK);

                Bundle appliedEvoBundle = evoRackBundles
                        .stream()
                        .filter(bundle -> appliedEvoBundleIds.contains(bundle.getBundleId()))
                        .filter(bundle -> {
                            String bundleSddcManagerVersion = bundleServiceHelper
                                    .getSddcManagerVersionsFromBundle(bundle).getRight();
                            return new VMwareProductVersion(bundleSddcManagerVersion)
                                    .equals(currentSddcManagerVersion);
                        })
                        .findFirst()
                        .orElse(null);

                if (appliedEvoBundle != null) {
                    evoBundles = Collections.singleton(appliedEvoBundle);
                }
            } else if (targetSddcManagerProductVersion.compareTo(currentSddcManagerVersion) > 0) {

                evoBundles = skipUpgradeBundleUtil.getSddcManagerBundleForUpgrades(targetSddcManagerProductVersion);
            }

            // The upgrade branch takes its collection from SkipUpgradeBundleUtil, so null is
            // checked before filtering.
            if (evoBundles != null) {
                // Trims the EVORACK bundles against the target VCF version.
                evoBundles = filterUtil.removeBundlesFromPreviousReleases(targetDomainVersion, evoBundles);
            }
        }

        List<Bundle> bundles;
        bundles = bomBundlesAvailabilityService.findAllBundlesForTargetState(domainReleaseView).getAvailableBundles();

        // A bundle's software type is read from its first element only.
        if (!inventoryClient.isNsxtDomain(domainId)) {
            bundles = bundles.stream()
                    .filter(b -> b.getBundleElements().get(0).getBundleSoftwareType()
                            != BundleSoftwareType.NSX_T_MANAGER)
                    .collect(Collectors.toList());
        }

        HcxManager hcxManager = inventoryClient.getHcxManagerForDomain(domainId);
        if ( null == hcxManager ) {
            bundles = bundles.stream()
                    .filter(b -> b.getBundleElements().get(0).getBundleSoftwareType() != BundleSoftwareType.HCX)
                    .collect(Collectors.toList());
        }

        bundles.stream()
                .forEach(b -> {
                    log.debug("Bundle with ID {} found for skip level VCF upgrade from {} to {}",
                            b, currentVersion, domainReleaseView);
                });

        // EVORACK bundles are added before the sorted target-state bundles, so they lead the list
        // handed to the status service.
        if (evoBundles != null && evoBundles.size() > 0) {
            totalBundles.addAll(filterLatestEvoBundles(evoBundles));
        }

        bundles.sort(upgradeSequencerService.getUpgradeSequenceComparatorForRelease(domainReleaseView));
        totalBundles.addAll(bundles);
        // With the skip-config-drift feature off, the manifest's EVORACK bundles for the target
        // version are passed along; with it on, an empty list is passed instead.
        if (!skipConfigDriftBundleFeature.isEnabled()) {
            /*
             * retrieve the upgrade bundles for evo
             */
            Collection<Bundle> evoRackBundles = lcmManifestService.getExistingBundlesForBundleTypeAndTargetVersion(
                    BundleType.EVORACK, targetDomainVersion);
            return bundleStatusService.findBundlesApplicabilityStatusByDomain(domain, totalBundles,
                    evoRackBundles,
                    domainReleaseView);
        } else {
            return bundleStatusService.findBundlesApplicabilityStatusByDomain(domain, totalBundles,
                    new ArrayList<>(),
                    domainReleaseView);
        }
    }

    /**
     * Keeps at most two bundles, the highest non-drift bundle and then the highest drift bundle by
     * the upgrade sequence comparator. For example, non-drift A < B < C plus drift D gives [C, D];
     * only drift bundles give just the top drift bundle, and null or empty input gives an empty
     * list.
     */
    private List<Bundle> filterLatestEvoBundles(Collection<Bundle> evoBundles) {

        List<Bundle> resultList = new ArrayList<>();
        if (evoBundles != null && evoBundles.size() > 0) {
            evoBundles = evoBundles.stream()
                    .sorted(upgradeSequencerService.getUpgradeSequenceComparator())
                    .collect(Collectors.toList());

            List<Bundle> driftBunndles = evoBundles.stream()
                    .filter(b -> b.isDriftBundle())
                    .collect(Collectors.toList());
            evoBundles = evoBundles.stream()
                    .filter(b -> !b.isDriftBundle())
                    .collect(Collectors.toList());

            Optional<Bundle> evoBundle = evoBundles.stream().max(upgradeSequencerService.getUpgradeSequenceComparator());
            Optional<Bundle> driftBundle = driftBunndles.stream()
                    .max(upgradeSequencerService.getUpgradeSequenceComparator());
            if (evoBundle.isPresent()) {
                log.debug("Found skip level upgrade EvoRack bundle with id {}", evoBundle.get().getBundleId());
                resultList.add(evoBundle.get());
            }

            if (driftBundle.isPresent()) {
                log.debug("Found skip level upgrade EvoRack drift bundle with id {}",
                        driftBundle.get().getBundleId());
                resultList.add(driftBundle.get());
            }
        }
        return resultList;
    }

}
