/*
 * Blocks a change of a domain's vCenter target version while that domain already has an
 * in-progress or queued upgrade that touches vCenter. validate first checks a feature toggle, then
 * compares the effective vCenter target stored in the domain's release view with the one in the
 * input. Only when both exist and differ does it fetch active upgrades, narrow them to the domain,
 * and look for a vCenter-type element. The check yields at most one error and never warnings.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeFilterService;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationHelperUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VcenterUpgradeInProgressValidator implements LcmValidator {

    private final UpgradeClient upgradeClient;
    private final DomainVersionService domainVersionService;
    private final UpgradeFilterService upgradeFilterService;
    private final ValidationHelperUtil validationHelperUtil;
    private final FeatureRepository featureRepository;

    /**
     * Any upgrade element whose resource type is in this set counts as vCenter work, so
     * preparation and switchover stages block a change just as the main upgrade does.
     */
    private static final Set<BundleSoftwareType> VCENTER_BUNDLE_SOFTWARE_TYPES = Set.of(
            BundleSoftwareType.VCENTER,
            BundleSoftwareType.VCENTER_PREPARE,
            BundleSoftwareType.VCENTER_SWITCHOVER
    );

    @Autowired
    public VcenterUpgradeInProgressValidator(final UpgradeClient upgradeClient,
                                               @Lazy final DomainVersionService domainVersionService,
                                               final UpgradeFilterService upgradeFilterService,
                                               final ValidationHelperUtil validationHelperUtil,
                                               final FeatureRepository featureRepository) {
        this.upgradeClient = upgradeClient;
        this.domainVersionService = domainVersionService;
        this.upgradeFilterService = upgradeFilterService;
        this.validationHelperUtil = validationHelperUtil;
        this.featureRepository = featureRepository;
    }

    @Override
    public ValidationName getName() {
        return ValidationName.VCENTER_UPGRADE_IN_PROGRESS_VALIDATOR;
    }

    @Override
    public ValidationResults validate(final ValidationInput input) {
        final Set<ErrorCode> errors = new HashSet<>();

        // With the toggle off, the validator passes unconditionally and returns an empty error
        // set.
        if (featureRepository.isOff("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")) {
            return ValidationResults.builder().errors(errors).build();
        }

        // If vCenter target version is not modified, skip this validation.
        if (!isVcenterTargetVersionModified(input)) {
            log.debug("No vCenter target version modification detected for domainId: {}. " +
                    "Skipping vCenter upgrade in progress validation.", input.getDomainId());
            return ValidationResults.builder().errors(errors).build();
        }

        log.debug("vCenter target version modification detected for domainId: {}. " +
                "Checking for in-progress/queued vCenter upgrades.", input.getDomainId());


        // Upgrades are fetched across all domains and then filtered to the input's domain, so
        // upgrades of other domains never block this one.
        Collection<Upgrade> upgrades = upgradeClient.getInProgressAndQueuedUpgrades();
        upgrades = upgradeFilterService.filterUpgradesByDomain(input.getDomainId(), upgrades);

        for (Upgrade upgrade : upgrades) {
            // An upgrade counts if any one of its elements has a vCenter resource type; an upgrade
            // with no elements never matches.
            boolean isVcUpgradeInProgress = upgrade.getUpgradeElements().stream()
                    .anyMatch(upgradeElement -> VCENTER_BUNDLE_SOFTWARE_TYPES.contains(upgradeElement.getResourceType()));

            if (isVcUpgradeInProgress) {
                log.error("Found an in-progress or queued vCenter upgrade for domainId: {}. " +
                        "Cannot proceed with new vCenter version change.", input.getDomainId());
                // The error carries the domain id, not the id of the matching upgrade.
                errors.add(LcmErrorCode.DOMAIN_HAVE_PROGRESS_UPDATE.withArgs(input.getDomainId()));
                break; // Only need to find one in-progress vCenter upgrade to report an error.
            }
        }

        return ValidationResults.builder().errors(errors).build();
    }

    /**
     * Helper method to check if the vCenter target version in the validation input
     * differs from the vCenter target version stored in the database.
     * @param input The ValidationInput containing the new product versions.
     * @return true if the vCenter target version is modified, false otherwise.
     */
    private boolean isVcenterTargetVersionModified(final ValidationInput input) {
        // A missing release view leaves no stored target to compare against, so the method reports
        // no modification and the validator passes.
        final Optional<DomainReleaseView> domainReleaseView = domainVersionService.getDomainReleaseView(input.getDomainId());

        if (domainReleaseView.isEmpty()) {
            log.debug("DomainReleaseView not found for domainId: {}. " +
                    "Assuming no vCenter target version modification possible for comparison.", input.getDomainId());
            // If no existing record, no modification can be detected apart from the existence of input
            // but for the purpose of this validator, we only care about modifications of existing versions.
            return false;
        }

        // The effective target is computed the same way for the stored view and for the input,
        // from the per-product target map and the overall target version, so both sides are
        // comparable.
        final Optional<String> vcenterTargetVersionInDb = validationHelperUtil.getEffectiveProductTargetVersion(
                domainReleaseView.get().getTargetProductVersions(),
                domainReleaseView.get().getTargetVersion(),
                BundleSoftwareType.VCENTER
        );

        final Optional<String> inputVcTargetVersion = validationHelperUtil.getEffectiveProductTargetVersion(
                input.getTargetProductVersions(),
                input.getTargetVersion(),
                BundleSoftwareType.VCENTER
        );

        // If either side has no effective vCenter version, for example an input that sets neither
        // a per-product nor an overall target, the comparison is skipped and treated as unchanged.
        if (vcenterTargetVersionInDb.isEmpty() || inputVcTargetVersion.isEmpty()) {
            // If either vCenter version is missing, no modification can be detected.
            log.warn("Could not determine vCenter target version for comparison (DB version, Input version) " +
                    "for domainId: {}. Assuming no modification.", input.getDomainId());
            return false;
        }

        // Both strings are parsed into VMwareProductVersion, so equality is decided by that
        // class's equals rather than by comparing the raw strings.
        final VMwareProductVersion vmwareVcVersionInDb = new VMwareProductVersion(vcenterTargetVersionInDb.get());
        final VMwareProductVersion vmwareInputVcVersion = new VMwareProductVersion(inputVcTargetVersion.get());

        // If the stored and input targets parse as equal, this is false and validate returns no
        // errors without querying upgrades; if they differ, it is true and the upgrade lookup
        // runs.
        final boolean isModified = !vmwareVcVersionInDb.equals(vmwareInputVcVersion);
        if (isModified) {
            log.debug("vCenter target version modified for domainId: {}. From '{}' to '{}'.",
                    input.getDomainId(), vcenterTargetVersionInDb.get(), inputVcTargetVersion.get());
        }
        return isModified;
    }
}
