/*
 * Computes the SDDC Manager bundles still needed to reach a target version in a skip upgrade.
 * getUpgradeBundlesForSkipToVersion gathers the management domain's VCF version and the ids of
 * EVORACK bundles already applied, then delegates to getBundlesForTargetSddcManagerVersion. That
 * method resolves the target SDDC Manager version, asks SkipUpgradeBundleUtil for its bundle and
 * drops any bundle already applied. The result is deduplicated and sorted by the upgrade
 * sequencer's comparator. Dependencies arrive through the Lombok-generated all-arguments
 * constructor.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.services.BundleServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeBundlesCalculator;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Slf4j
@AllArgsConstructor
@Component
public class SkipUpgradeBundlesCalculatorImpl implements SkipUpgradeBundlesCalculator {
    private InventoryClient inventoryClient;
    private UpgradeClient upgradeClient;
    private LcmManifestService lcmManifestService;
    private InventoryUpgradeServiceProxy inventoryUpgradeService;
    private BundleServiceHelper bundleServiceHelper;
    private SkipUpgradeBundleUtil skipUpgradeBundleUtil;
    private FeatureRepository featureRepository;
    private UpgradeSequencerService upgradeSequencerService;

    @Override
    public List<Bundle> getUpgradeBundlesForSkipToVersion(VMwareProductVersion targetSddcManagerVersion) {
        log.debug("Fetching upgrade bundles for target version {}", targetSddcManagerVersion);
        // A set keeps repeated bundles once, as judged by Bundle's equality. It is copied into a
        // list before sorting because a HashSet has no order.
        Set<Bundle> bundles = new HashSet<>();

        // get management domain
        Domain mgmtDomain = inventoryClient.getAllMgmtDomains().iterator().next();

        // get management domain's current VCF version
        VMwareProductVersion mgmtDomainVcfVersion = new VMwareProductVersion(inventoryClient.getVcfVersionForDomain(mgmtDomain.getDomainId()));

        // Ids of EVORACK bundles recorded as successfully applied; matching bundles are filtered
        // out downstream so they are not offered again.
        Collection<String> appliedEvoBundleIds = upgradeClient.getSuccessfullyAppliedBundles(BundleType.EVORACK);

        List<Bundle> bundlesForTargetSddcManagerVersion = getBundlesForTargetSddcManagerVersion(targetSddcManagerVersion, mgmtDomainVcfVersion, appliedEvoBundleIds);
        log.debug("Bundles for target SDDC Manager version: {}", bundlesForTargetSddcManagerVersion);
        bundles.addAll(bundlesForTargetSddcManagerVersion);
        List<Bundle> skipUpgradeBundles = new ArrayList<>(bundles);
        // Sorted so callers receive the bundles in the order the sequencer would apply them.
        skipUpgradeBundles.sort(upgradeSequencerService.getUpgradeSequenceComparator());
        log.debug("Available skip upgrade bundles: {}", skipUpgradeBundles);
        return skipUpgradeBundles;
    }

    @Override
    public List<Bundle> getBundlesForTargetSddcManagerVersion(VMwareProductVersion targetSddcManagerVersion,
            VMwareProductVersion mgmtDomainVcfVersion, Collection<String> appliedEvoBundleIds) {
        List<Bundle> bundlesForTargetSddcManagerVersion = new ArrayList<>();
        VMwareProductVersion sddcManagerTargetVersion;
        // A target without a build part is taken as a VCF release version and mapped through the
        // manifest's bill of materials to the SDDC Manager component version. A target with a
        // build part is used directly as the SDDC Manager version.
        if (StringUtils.isBlank(targetSddcManagerVersion.getBuild())) {
            sddcManagerTargetVersion = lcmManifestService.getBomComponentVmwareProductVersionForRelease(targetSddcManagerVersion.toString(),
                    BundleSoftwareType.SDDC_MANAGER_VCF);
        } else {
            sddcManagerTargetVersion = targetSddcManagerVersion;
        }
        // get bundle for target SDDC manager version
        Collection<Bundle> bundles = skipUpgradeBundleUtil.getSddcManagerBundleForUpgrades(sddcManagerTargetVersion);
        // The collection is empty when the installed SDDC Manager is already at or above the
        // target. Each bundle whose id is already applied is skipped, and the rest are added in
        // the order returned.
        if (CollectionUtils.isNotEmpty(bundles)) {
            for (Bundle bundle : bundles) {
                if (appliedEvoBundleIds.contains(bundle.getBundleId())) {
                    log.debug("Skip adding bundle {} to available upgrades since it's already successfully applied",
                            bundle.getBundleId());
                } else {
                    log.debug("Adding bundle {} to available upgrades", bundle.getBundleId());
                    bundlesForTargetSddcManagerVersion.add(bundle);
                }
            }
        }
        return bundlesForTargetSddcManagerVersion;
    }
}
