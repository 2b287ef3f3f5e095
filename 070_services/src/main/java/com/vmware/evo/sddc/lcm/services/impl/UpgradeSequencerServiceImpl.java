/*
 * Picks the comparator that decides the order in which bundles are applied during an upgrade. For
 * a target release, getCustomUpgradeOrder reads the release's comma-separated upgrade order from
 * the LCM manifest and parseUpgradeOrder turns it into known software types, placing
 * SDDC_MANAGER_VCF first when the order does not list it. getUpgradeSequenceComparatorForRelease
 * then does one of three things: it throws, falls back to the shared default comparator, or builds
 * an UpgradeSequencerCustomOrder. The choice depends on that list, two feature toggles, the
 * release's upgrade sequence and whether its BOM is customized. The remaining methods expose the
 * default comparator, its reverse and bundle-version comparisons.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class UpgradeSequencerServiceImpl implements UpgradeSequencerService {

    private final LcmManifestService lcmManifestService;
    /**
     * Field-injected, unlike lcmManifestService; only the release-specific comparator method reads
     * the toggles.
     */
    @Autowired
    private FeatureRepository featureRepository;

    /**
     * One static instance serves getUpgradeSequenceComparator and
     * getUpgradeSequenceComparatorWithEvoOnTop, and its reverse serves
     * getUpgradeSequenceComparatorInReverse, so all three share one default ordering.
     */
    static final Comparator<Bundle> comparator = new UpgradeSequencerDefaultOrder();

    public UpgradeSequencerServiceImpl(final LcmManifestService lcmManifestService) {
        this.lcmManifestService = lcmManifestService;
    }

    /**
     * Resolves upgrade sequence for target release, passed in form of {@link DomainReleaseView}. If upgrade order
     * is defined for the target VCF version then {@link UpgradeSequencerCustomOrder} instance is constructed and
     * returned, otherwise the default upgrade sequence is returned.
     *
     * @param targetRelease the view on the upgraded domain as a whole, primarily its target release data.
     * @return {@link Comparator} of {@link Bundle} instances to determine the order of applying them.
     * @throws LcmException in case the custom upgrade order defined in LCM manifest for target release is not empty
     *                      but upgrade sequence of this release is specified as
     *                      {@link  com.vmware.evo.sddc.lcm.model.manifest.UpgradeSequence}
     */
    @Override
    public Comparator<Bundle> getUpgradeSequenceComparatorForRelease(final DomainReleaseView targetRelease) {
        final String targetVersion = targetRelease.getTargetVersion();
        // Empty only when the manifest has no upgrade order for the release; any non-null order
        // string, even an empty one, parses to at least [SDDC_MANAGER_VCF].
        final List<BundleSoftwareType> upgradeOrderList = getCustomUpgradeOrder(targetVersion);
        final Boolean isCustomizedBom = targetRelease.getIsCustomizedBom();
        // && binds tighter than ||, so this throws for any non-empty custom order when the first
        // toggle is on. With only the second toggle on, it throws only if the release's upgrade
        // sequence is present and its optimized maintenance window is TRUE.
        if (!upgradeOrderList.isEmpty() &&
                (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")
                        || featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")
                        && targetRelease.getUpgradeSequence() != null && Boolean.TRUE.equals(
                        targetRelease.getUpgradeSequence().getOptimizedMaintenanceWindow()))) {
            throw new LcmException(LcmErrorCode.CUSTOM_UPGRADE_ORDER_UNSUPPORTED);
        } else if (upgradeOrderList.isEmpty() || Boolean.TRUE.equals(isCustomizedBom)) {
            log.debug(
                    "Upgrade order is not defined for target release {} or BOM is customized:'{}'. "
                            + "Using the default upgrade sequence",
                    targetVersion,
                    isCustomizedBom);
            return getUpgradeSequenceComparator();
        } else {
            log.debug("Upgrade sequence of target release {} is {}", targetVersion, upgradeOrderList);
            return new UpgradeSequencerCustomOrder(upgradeOrderList);
        }
    }

    private List<BundleSoftwareType> parseUpgradeOrder(final String upgradeOrder) {
        // Splits on commas together with the whitespace around them, so " X , Y" gives [" X",
        // "Y"]; the trim below removes the leading space left on the first token.
        final String[] orderSoftwareTypes = upgradeOrder.split("\\s*,\\s*");

        // Entries are matched against each constant's toString. Unknown names are dropped silently
        // rather than failing, and duplicates are kept.
        final Set<String> knownBundleSoftwareTypesString = Arrays.stream(BundleSoftwareType.values())
                .map(BundleSoftwareType::toString)
                .collect(Collectors.toSet());
        final List<BundleSoftwareType> vmwOrder = Stream.of(orderSoftwareTypes)
                .map(String::trim)
                .filter(knownBundleSoftwareTypesString::contains)
                .map(BundleSoftwareType::value)
                .toList();

        final List<BundleSoftwareType> order = new ArrayList<>(vmwOrder.size() + 2);

        // SDDC_MANAGER_VCF is prepended only when absent: for an order of two known types X,Y the
        // result is [SDDC_MANAGER_VCF, X, Y]. If the order lists it, it keeps its listed position.
        if (!vmwOrder.contains(BundleSoftwareType.SDDC_MANAGER_VCF)) {
            order.add(BundleSoftwareType.SDDC_MANAGER_VCF);
        }

        order.addAll(vmwOrder);

        return order;
    }

    @Override
    public Comparator<Bundle> getUpgradeSequenceComparator() {
        return comparator;
    }

    @Override
    public Comparator<Bundle> getBundleVersionComparator() {
        return Comparator.comparing(Bundle::getBundleVersion);
    }

    @Override
    public Comparator<Bundle> getUpgradeSequenceComparatorInReverse() {
        return comparator.reversed();
    }

    @Override
    public int compareBundleVersion(final Bundle bundle1, final Bundle bundle2) {
        // Same comparison as getBundleVersionComparator, returned as an int for a single pair.
        return bundle1.getBundleVersion().compareTo(bundle2.getBundleVersion());
    }

    @Override
    public Comparator<Bundle> getUpgradeSequenceComparatorWithEvoOnTop() {
        return comparator;
    }

    @Override
    public boolean haveCustomOrder(final String vcfRelease) {
        final List<BundleSoftwareType> customUpgradeOrder = getCustomUpgradeOrder(vcfRelease);
        // List.equals compares position by position, so the natural order's types in a different
        // sequence still count as custom.
        return !customUpgradeOrder.isEmpty() && !customUpgradeOrder.equals(UpgradeSequencerDefaultOrder.NATURAL_ORDER);
    }

    private List<BundleSoftwareType> getCustomUpgradeOrder(final String release) {
        final Release vcfRelease = lcmManifestService.getVcfRelease(release);
        if (vcfRelease == null) {
            // An unknown release fails here, so haveCustomOrder and the release-specific
            // comparator method also throw for versions missing from the manifest.
            throw new InternalServerErrorException("VCF release {} not found in LCM manifest.", release);
        }
        final String upgradeOrder = vcfRelease.getUpgradeOrder();
        return Optional.ofNullable(upgradeOrder)
                .map(this::parseUpgradeOrder)
                .orElse(Collections.emptyList());
    }
}
