/*
 * Rewrites a domain's bundle compatibility results for the RDU NSX optimised maintenance window.
 * The rewrite applies only when the domain selected that window, both NSX and vCenter bundles are
 * present, and the validation util does not report the vCenter target as below 9.1.0.0. In that
 * case a synthetic VCENTER_PREPARE entry is placed just before the NSX entry, and the vCenter
 * entry is replaced by a VCENTER_SWITCHOVER entry, both built from the vCenter bundle. Otherwise
 * the input list comes back unchanged. Whether preparation is done comes from the vCenter result's
 * applied flag or, failing that, from the latest in-progress upgrade of the vCenter bundle.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeFilterService;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl.CompatibilityResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VcenterUpgradeSequencerUtil {

    @Autowired
    public UpgradeClient upgradeClient;

    @Autowired
    public UpgradeFilterService upgradeFilterService;

    @Autowired
    public VcenterUpgradeValidationUtil vcenterUpgradeValidationUtil;

    @Autowired
    public InventoryClient inventoryClient;

    /**
     * Clones the vCenter bundle into a prepare or switchover variant. The requested type replaces
     * the element's software type and description, and the clone is always marked as requiring
     * downtime; any other requested type returns null.
     */
    private Bundle getVcenterPrepareOrSwitchoverBundle(Bundle vcBundle, BundleSoftwareType bundleSoftwareType) {
        if (!bundleSoftwareType.equals(BundleSoftwareType.VCENTER_PREPARE)
                && !bundleSoftwareType.equals(BundleSoftwareType.VCENTER_SWITCHOVER)) {
            log.debug("Passed bundle software type {} is not supported.", bundleSoftwareType);
            return null;
        }

        List<BundleElement> VcBundleElements = new ArrayList<>();

        // Only the first element is copied, so the synthetic bundle always has exactly one
        // element, even if the vCenter bundle had more.
        BundleElement bundleElement = vcBundle.getBundleElements().get(0);
        VcBundleElements.add(BundleElement.builder()
                .id(bundleElement.getId())
                .bundleSoftwareType(bundleSoftwareType)
                .component(bundleElement.getComponent())
                .bundleElementVendor(bundleElement.getBundleElementVendor())
                .bundleElementVersion(bundleElement.getBundleElementVersion())
                .bundleElementPreviousVersion(bundleElement.getBundleElementPreviousVersion())
                .checksum(bundleElement.getChecksum())
                .file(bundleElement.getFile())
                .productBinaries(bundleElement.getProductBinaries())
                .description(bundleSoftwareType.name())
                .imageType(bundleElement.getImageType())
                .releaseDate(bundleElement.getReleaseDate())
                .build());

        // The bundle id is kept from the vCenter bundle, so the prepare, switchover and original
        // vCenter entries share one id; the in-progress upgrade lookup relies on that id.
        return Bundle.builder()
                .bundleId(vcBundle.getBundleId())
                .bundleName(vcBundle.getBundleName())
                .bundleType(vcBundle.getBundleType())
                .description("Description of " + bundleSoftwareType.name())
                .bundleVersion(vcBundle.getBundleVersion())
                .productVersion(vcBundle.getProductVersion())
                .bundleVendor(vcBundle.getBundleVendor())
                .bundleSize(vcBundle.getBundleSize())
                .details(vcBundle.getDetails())
                .bundleElements(VcBundleElements)
                .bundleDowntimeRequired(true)
                .summaryJustification(vcBundle.getSummaryJustification())
                .bundleChecksum(vcBundle.getBundleChecksum())
                .source(vcBundle.getSource())
                .releaseDate(vcBundle.getReleaseDate())
                .tarFile(vcBundle.getTarFile())
                .downloadStatus(vcBundle.getDownloadStatus())
                .creationTime(vcBundle.getCreationTime())
                .build();
    }

    /**
     * Checks if RDU NSX optimized window is applicable for domain and returns VC bundle compatibility result
     *
     * @param compatibilityResults   compatibility results containing bundle sequence
     * @param domainReleaseView      domain containing parameters required to check for RDU NSX optimized
     *                               window applicability
     * @return Pair<Boolean, CompatibilityResults> pair containing flag indicating whether RDU NSX optimized window is
     * applicable or not and the VC bundle compatibility result.
     */
    private Pair<Boolean, CompatibilityResults> isRduNsxOptimisedWindowApplicable(
            List<CompatibilityResults> compatibilityResults, DomainReleaseView domainReleaseView) {

        // A null list yields (false, null), which makes the public caller return null unchanged.
        if (compatibilityResults == null) {
            log.debug("Compatibility results containing bundle sequence is null. " +
                    "Hence VC sequencing is not required.");
            return Pair.of(false, null);
        }

        // Only an explicit TRUE flag enables the window; a missing upgrade sequence or a null flag
        // counts as not selected.
        if (domainReleaseView.getUpgradeSequence() != null &&
                Boolean.TRUE.equals(domainReleaseView.getUpgradeSequence().getOptimizedMaintenanceWindow())) {

            // Each result is typed by its bundle's first element, and if several results share a
            // type, the first NSX and the first vCenter match are the ones used.
            Optional<CompatibilityResults> nsxBundleCompatibilityResult = compatibilityResults.stream()
                    .filter(compatibilityResult -> compatibilityResult.getBundle().getBundleElements().get(0)
                            .getBundleSoftwareType().equals(BundleSoftwareType.NSX_T_MANAGER))
                    .findFirst();

            Optional<CompatibilityResults> vcBundleCompatibilityResult = compatibilityResults.stream()
                    .filter(compatibilityResult -> compatibilityResult.getBundle().getBundleElements().get(0)
                            .getBundleSoftwareType().equals(BundleSoftwareType.VCENTER))
                    .findFirst();

            if (nsxBundleCompatibilityResult.isEmpty() || vcBundleCompatibilityResult.isEmpty()) {
                log.debug("Either NSX bundle {} or VC bundle {} is not present in original order and "
                                + "hence RDU optimised window is not applicable.",
                        nsxBundleCompatibilityResult.map(CompatibilityResults::getBundle).orElse(null),
                        vcBundleCompatibilityResult.map(CompatibilityResults::getBundle).orElse(null));
                return Pair.of(false, null);
            }

            // The vCenter target is parsed from the element version of the vCenter bundle's first
            // element.
            VMwareProductVersion vcTargetVersion =
                    new VMwareProductVersion(vcBundleCompatibilityResult.get().getBundle().getBundleElements().get(0)
                            .getBundleElementVersion());
            if (vcenterUpgradeValidationUtil.isVcTargetVersionLessThan9100(vcTargetVersion)) {
                log.debug("Optimised window is not applicable as VC target version is less than 9.1.0.0");
                return Pair.of(false, null);
            }

            // The right side carries the vCenter result, so the caller can build the prepare and
            // switchover entries without searching the list again.
            return Pair.of(true, vcBundleCompatibilityResult.get());
        }

        log.debug("RDU Optimised Window is not selected. Hence VC sequencing is not required.");
        return Pair.of(false, null);
    }

    /**
     * Determines whether VC Preparation status can be used for NSX upgrade
     *
     * @param vcUpgradeStatus           status of the VC upgrade
     * @param vcPrepareUpgradeElement   VC element with VC Prepare resource type
     * @return true if VC Preparation status can be used for NSX upgrade
     */
    public boolean shouldUseVcenterPrepareUpgradeElementStatus(UpgradeStatus vcUpgradeStatus,
                                                               Optional<UpgradeElement> vcPrepareUpgradeElement) {
        // The prepare element's status counts only when that element exists and the overall
        // upgrade is not in a failure state. For example, an upgrade that failed after its prepare
        // step succeeded still leaves preparation counted as not done.
        return vcPrepareUpgradeElement.isPresent() && !UpgradeStatus.isFailure(vcUpgradeStatus);
    }

    /**
     * Returns the updated compatibility results for the RDU NSX optimized window sequence.
     * It inserts a VC prepare bundle before the NSX bundle and replaces the original VC bundle with a
     * VC switchover bundle.
     *
     * @param compatibilityResults     compatibility results containing bundle sequence
     * @param domainReleaseView        domain containing parameters required to check for RDU NSX optimized
     *                                 window applicability
     * @return List of updated compatibility results
     */
    public List<CompatibilityResults> getUpdatedCompatibilityResultsForNewSequence(
            List<CompatibilityResults> compatibilityResults, DomainReleaseView domainReleaseView) {

        Pair<Boolean, CompatibilityResults> isRduNsxOptimisedWindowApplicability =
                isRduNsxOptimisedWindowApplicable(compatibilityResults, domainReleaseView);

        // When the window does not apply, the same list instance is returned, not a copy.
        if (!isRduNsxOptimisedWindowApplicability.getLeft()) {
            return compatibilityResults;
        }

        CompatibilityResults vcBundleCompatibilityResult = isRduNsxOptimisedWindowApplicability.getRight();

        List<CompatibilityResults> newCompatibilityResults = new ArrayList<>();
        // Walks the original order once and keeps every other entry's relative position; for
        // example, [SDDC, NSX, VC, ESX] becomes [SDDC, VC_PREPARE, NSX, VC_SWITCHOVER, ESX].
        for (CompatibilityResults compatibilityResult : compatibilityResults) {

            Bundle bundle = compatibilityResult.getBundle();
            BundleElement bundleElement = bundle.getBundleElements().get(0);
            BundleSoftwareType softwareType = bundleElement.getBundleSoftwareType();

            if (softwareType.equals(BundleSoftwareType.NSX_T_MANAGER)) {

                boolean isVcPreparationDone = false;
                // An applied vCenter result means preparation is complete; otherwise the
                // in-progress upgrades of the vCenter bundle for this domain are consulted.
                if (vcBundleCompatibilityResult.isApplied()) {
                    isVcPreparationDone = true;
                } else {
                    Collection<Upgrade> upgrades = upgradeClient.getUpgradesByDomainAndStatusAndBundle(
                            domainReleaseView.getDomainId(), UpgradeStatus.INPROGRESS.name(),
                            vcBundleCompatibilityResult.getBundle().getBundleId(), null);

                    // Starting from 0 makes any upgrade with a positive start time eligible and
                    // skips upgrades without one. Each newer upgrade resets the flag, so only the
                    // latest upgrade decides: with start times 100 and 200 where only 100 has a
                    // successful prepare element, the result is false.
                    Long startTime = 0L;
                    for (Upgrade upgrade : upgrades) {
                        // Pick the upgrade that started most recently
                        if (upgrade != null && upgrade.getStartTime() != null && startTime < upgrade.getStartTime()) {
                            isVcPreparationDone = false;
                            startTime = upgrade.getStartTime();

                            // The prepare step is found by resource type VCENTER_PREPARE, and only
                            // COMPLETED_WITH_SUCCESS on that element counts as done.
                            Optional<UpgradeElement> vcPrepareUpgradeElement = upgrade.getUpgradeElements().stream()
                                    .filter(upgradeElement -> upgradeElement.getResourceType()
                                            .equals(BundleSoftwareType.VCENTER_PREPARE)
                                    ).findFirst();
                            if (shouldUseVcenterPrepareUpgradeElementStatus(upgrade.getUpgradeStatus(),
                                    vcPrepareUpgradeElement)) {
                                log.debug("Vcenter Preperation Element status {} for upgrade {}",
                                        vcPrepareUpgradeElement.get().getUpgradeStatus(), upgrade.getUpgradeId());
                                isVcPreparationDone =
                                        vcPrepareUpgradeElement.get().getUpgradeStatus()
                                                .equals(UpgradeStatus.COMPLETED_WITH_SUCCESS);
                            }
                        }
                    }
                }

                // The prepare entry copies interoperability, upgrade, versionsAfter,
                // partial-upgrade and unknown-product data from the vCenter result; only its
                // bundle and applied flag differ.
                newCompatibilityResults.add(CompatibilityResults.builder()
                        .bundle(getVcenterPrepareOrSwitchoverBundle(vcBundleCompatibilityResult.getBundle(),
                                BundleSoftwareType.VCENTER_PREPARE))
                        .applied(isVcPreparationDone)
                        .interoperability(vcBundleCompatibilityResult.getInteroperability())
                        .upgrade(vcBundleCompatibilityResult.getUpgrade())
                        .versionsAfter(vcBundleCompatibilityResult.getVersionsAfter())
                        .partiallyUpgradable(vcBundleCompatibilityResult.isPartiallyUpgradable())
                        .versionUnknownProducts(vcBundleCompatibilityResult.getVersionUnknownProducts())
                        .build());

                // The NSX entry is added right after the prepare entry, which is what places
                // preparation ahead of NSX.
                newCompatibilityResults.add(compatibilityResult);

            } else if (softwareType.equals(BundleSoftwareType.VCENTER)) {
                // The switchover entry takes the vCenter result's own applied flag, so it stays
                // pending until the whole vCenter upgrade is applied, independent of preparation.
                newCompatibilityResults.add(CompatibilityResults.builder()
                        .bundle(getVcenterPrepareOrSwitchoverBundle(vcBundleCompatibilityResult.getBundle(),
                                BundleSoftwareType.VCENTER_SWITCHOVER))
                        .applied(vcBundleCompatibilityResult.isApplied())
                        .interoperability(vcBundleCompatibilityResult.getInteroperability())
                        .upgrade(vcBundleCompatibilityResult.getUpgrade())
                        .versionsAfter(vcBundleCompatibilityResult.getVersionsAfter())
                        .partiallyUpgradable(vcBundleCompatibilityResult.isPartiallyUpgradable())
                        .versionUnknownProducts(vcBundleCompatibilityResult.getVersionUnknownProducts())
                        .build());

            } else {
                // Entries of every other software type pass through unchanged and in their
                // original position.
                newCompatibilityResults.add(compatibilityResult);
            }
        }

        return newCompatibilityResults;
    }
}
