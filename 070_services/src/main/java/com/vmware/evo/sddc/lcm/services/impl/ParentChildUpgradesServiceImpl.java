/*
 * Turns one user upgrade request into a user-visible parent upgrade plus child upgrades, one for
 * each bundle needed to reach the requested bundle's version. The parent id is generated first.
 * Child specs are then built from the skip-upgrade calculator's bundles plus the requested bundle,
 * sorted by the sequencer's comparator. Every child bundle must be downloaded before any child is
 * stored, and each child is then inserted in sorted order. Finally the child ids and DEPLOYMENT
 * scope are linked to the parent id, and the parent Upgrade object is built and returned.
 * Successive children are spaced apart in time by skipUpgradesScheduleDelay.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.Scope;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.services.BundleServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.ParentChildUpgradesService;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeBundlesCalculator;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ParentChildUpgradesServiceImpl implements ParentChildUpgradesService {

    private UpgradeClient upgradeClient;
    private BundleService bundleService;
    private SkipUpgradeBundlesCalculator skipUpgradeBundlesCalculator;
    private BundleServiceHelper bundleServiceHelper;
    private InventoryClient inventoryClient;

    /**
     * Gap in milliseconds added between the scheduled times of consecutive child upgrades; 10000
     * when the property is unset.
     */
    @Value("${lcm.skip.child.upgrade.delay:10000}")
    private int skipUpgradesScheduleDelay;

    private UpgradeSequencerService upgradeSequencerService;
    @Autowired
    public ParentChildUpgradesServiceImpl(UpgradeClient upgradeClient,
                                          BundleService bundleService,
                                          SkipUpgradeBundlesCalculator skipUpgradeBundlesCalculator,
                                          InventoryClient inventoryClient,
                                          BundleServiceHelper bundleServiceHelper,
                                          UpgradeSequencerService upgradeSequencerService) {
        this.upgradeClient = upgradeClient;
        this.bundleService = bundleService;
        this.skipUpgradeBundlesCalculator = skipUpgradeBundlesCalculator;
        this.inventoryClient = inventoryClient;
        this.bundleServiceHelper = bundleServiceHelper;
        this.upgradeSequencerService = upgradeSequencerService;
    }

    @Override
    public Upgrade insertParentChildUpgrades(UpgradeSpec spec) {
        // The parent id exists before any child is built, so every child spec can carry it as
        // parentId.
        String parentUpgradeId = UUID.randomUUID().toString();
        List<String> childUpgradeIds = insertChildUpgrades(spec, parentUpgradeId);
        return insertUserVisibleParentUpgrade(spec, parentUpgradeId, childUpgradeIds);
    }

    private List<String> insertChildUpgrades(UpgradeSpec spec, String parentUpgradeId) {
        log.info("In insertChildUpgrades.");
        // Specs arrive already sorted in upgrade sequence order and held in a list, so the loops
        // below keep that order.
        Collection<UpgradeSpec> childUpgradeSpecs = getVCFChildUpgradeSpecs(spec, parentUpgradeId);

        List<String> childUpgradeIds = new ArrayList<>();

        //validate bundles
        for (UpgradeSpec childUpgradeSpec : childUpgradeSpecs){
            // All bundles are checked before any child is inserted, so a single bundle not in
            // SUCCESS state throws UPGRADE_SPEC_BUNDLE_NOT_DOWNLOADED before anything is written.
            String bundleId = childUpgradeSpec.getBundleId();
            Bundle bundle = bundleService.getBundle(bundleId);
            if (bundle.getDownloadStatus() != DownloadStatus.SUCCESS){
                log.warn(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_DOWNLOADED.withArgs(bundle.getBundleId()).toString());
                throw new LcmException(LcmErrorCode.UPGRADE_SPEC_BUNDLE_NOT_DOWNLOADED.withArgs(bundle.getBundleId()));
            }
        }
        log.debug("Start adding child upgrades for parent upgrade {}. ", parentUpgradeId);
        //add upgrades
        for (UpgradeSpec childUpgradeSpec : childUpgradeSpecs){
             // Only the first domain id returned for the bundle type and vCenter ids is used; if
             // the collection is empty or null, the child is inserted with an empty domain id.
             Collection<String> domainIds = inventoryClient.getDomainIdsForBundleType(childUpgradeSpec.getBundleType(), childUpgradeSpec.getVcenterIds());
             String domainId = "";
             if (CollectionUtils.isNotEmpty(domainIds))
                 domainId = domainIds.iterator().next();
            // Inserting in spec order makes childUpgradeIds follow the upgrade sequence, and that
            // list is what gets linked to the parent.
            Upgrade upgrade = upgradeClient.insertUpgrade(childUpgradeSpec, domainId);
            childUpgradeIds.add(upgrade.getUpgradeId());
            log.debug("Inserted vcf skip/child upgrade id: {} for user visible upgrade id: {} with bundle: {}",
                    upgrade.getUpgradeId(), parentUpgradeId, upgrade.getBundleId());
        }
        return childUpgradeIds;
    }

    private Collection<UpgradeSpec> getVCFChildUpgradeSpecs(UpgradeSpec spec, String parentUpgradeId) {

        // The calculator gets the requested bundle's product version and returns the bundles
        // needed to skip to it; the requested bundle itself is fetched again just below.
        List<Bundle> skipBundles = skipUpgradeBundlesCalculator
                .getUpgradeBundlesForSkipToVersion(new VMwareProductVersion(
                        bundleService.getBundle(spec.getBundleId()).getProductVersion()));

        Bundle upgradeSpecBundle = bundleService.getBundle(spec.getBundleId());
        // Relies on Bundle equality, so the requested bundle is added only when the calculator did
        // not already return it, avoiding a duplicate child.
        if (!skipBundles.contains(upgradeSpecBundle)){
            skipBundles.add(upgradeSpecBundle);
        }
        // Sorting after the add places the requested bundle at its sequence position rather than
        // at the end; that position sets both insert order and time offset.
        skipBundles.sort(upgradeSequencerService.getUpgradeSequenceComparator());

        Collection<UpgradeSpec> upgradeSpecs = new ArrayList<>();
        int bundleCount = 0;
        for (Bundle bundle : skipBundles) {
            // Worked example: with scheduledTime T, a delay of 10000 and three bundles, the
            // children are scheduled at T, T+10000 and T+20000, so the first bundle gets no shift.
            int additionalMillisecond = bundleCount * skipUpgradesScheduleDelay;
            // Each child copies the request's fields except the bundle id, and adds the parent id,
            // the LCM service id as vrmIds and target type DOMAIN. expectedEndTime is not shifted
            // by the offset.
            UpgradeSpec upgradeSpec = UpgradeSpec
                    .builder()
                    .bundleId(bundle.getBundleId())
                    .bundleType(spec.getBundleType())
                    .userInputSpec(spec.getUserInputSpec())
                    .parallelUpgrade(spec.getParallelUpgrade())
                    .parentId(parentUpgradeId)
                    .vcenterIds(spec.getVcenterIds())
                    .vrmIds(Arrays.asList(inventoryClient.getLCM().getServiceId()))
                    .targetType(TargetType.DOMAIN)
                    .slaType(spec.getSlaType())
                    .version(spec.getVersion())
                    .scheduledTime(spec.getScheduledTime() + additionalMillisecond)
                    .expectedEndTime(spec.getExpectedEndTime())
                    .build();
            upgradeSpecs.add(upgradeSpec);
            bundleCount++;
        }
        return upgradeSpecs;
    }

    private Upgrade insertUserVisibleParentUpgrade(UpgradeSpec spec, String parentUpgradeId, List<String> childUpgradeIds) {

        // The parent keeps the requested bundle id and the unshifted scheduled time, not the first
        // child's values.
        Upgrade userVisibleUpgrade = Upgrade
                .builder()
                .upgradeId(parentUpgradeId)
                .bundleId(spec.getBundleId())
                .bundleType(spec.getBundleType())
                .userInputSpec(spec.getUserInputSpec())
                .parallelUpgrade(spec.getParallelUpgrade())
                .scheduledTime(spec.getScheduledTime())
                .vrmIds(Arrays.asList(inventoryClient.getLCM().getServiceId()))
                .slaType(spec.getSlaType())
                .expectedEndTime(spec.getExpectedEndTime())
                .build();
        // upgrades have been added for each bundle successfully, add upgradeSchedule and scope now
        upgradeClient.insertChildUpgradeAndScope(parentUpgradeId, childUpgradeIds, Scope.DEPLOYMENT);
        log.info("Inserted {} child upgrades and {} scope for parent upgrade: {}",
                childUpgradeIds.size(), Scope.DEPLOYMENT, parentUpgradeId);
        return userVisibleUpgrade;
    }
}
