/*
 * Checks a domain's NsxtCluster state before a plan is accepted. It first reports every partially
 * upgraded NsxtCluster from UpgradeServiceHelper whose domain ids include the requested domain.
 * Only if none does, and a property and two feature toggles allow it, it reads the audited
 * cluster's upgrade summary. When that upgrade is paused at a version the utility deems DPO
 * applicable, the new plan's target for the NSX_T_MANAGER bundle must equal the summary's target
 * version. Domains without an NsxtCluster are skipped with an empty result.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class PartiallyUpgradedNsxtClusterValidator implements LcmValidator {
    private final UpgradeServiceHelper upgradeServiceHelper;
    private final InventoryClient inventoryClient;
    private final FeatureRepository featureRepository;
    private final NsxtUpgradeUtil nsxtUpgradeUtil;

    /**
     * Defaults to true; setting the property to false turns off the target-version part of
     * validate, while the partial-upgrade check still runs.
     */
    @Value("${lcm.perform.nsx.target.version.validation:true}")
    protected boolean performNsxTargetVersionValidation;

    @Autowired
    public PartiallyUpgradedNsxtClusterValidator(UpgradeServiceHelper upgradeServiceHelper,
                                                 InventoryClient inventoryClient,
                                                 FeatureRepository featureRepository,
                                                 NsxtUpgradeUtil nsxtUpgradeUtil) {
        this.upgradeServiceHelper = upgradeServiceHelper;
        this.inventoryClient = inventoryClient;
        this.featureRepository = featureRepository;
        this.nsxtUpgradeUtil = nsxtUpgradeUtil;
    }

    @Override
    public ValidationName getName() {
        return ValidationName.PARTIALLY_UPGRADED_NSXTCLUSTER_VALIDATOR;
    }

    @Override
    public ValidationResults validate(ValidationInput input) {
        Set<ErrorCode> errors = new HashSet<>();
        String domainId = input.getDomainId();

        // Nothing to check when the domain has no NsxtCluster.
        if (!inventoryClient.isNsxtDomain(domainId)) {
            log.debug("Skipping partially upgraded nsxt cluster validation as domain {} doesn't have a NSX-T cluster", domainId);
            return ValidationResults.builder()
                    .errors(errors)
                    .build();
        }

        boolean isPartiallyUpgraded = false;

        log.debug("Checking for partially upgraded NSX clusters on domain: {}", domainId);

        // Every partially upgraded cluster is scanned, not only this domain's; the domain id loop
        // below decides which ones belong to the domain.
        Collection<NsxtCluster> nsxtClusters = upgradeServiceHelper.getPartiallyUpgradedNsxtClusters(null, "");
        for (NsxtCluster nsxtCluster : nsxtClusters) {
            for (String id : nsxtCluster.getDomainIds()) {
                // Each matching cluster adds an error naming its resource name and sets the flag
                // that later turns off the target-version check.
                if (id.equals(domainId)) {
                    log.error("Domain {} with nsx cluster {} is partially upgraded.", domainId, nsxtCluster.getResourceName());
                    errors.add(LcmErrorCode.NSXT_CLUSTERS_HAVE_PARTIALLY_UPGRADED.withArgs(domainId,
                            nsxtCluster.getResourceName()));
                    isPartiallyUpgraded = true;
                }
            }
        }

        // When the NSX upgrade is paused with the DPO feature, the NSX target version of a new plan
        // must match the target version recorded in the NSX upgrade summary.

        if (isNsxTargetVersionValidationNeeded(isPartiallyUpgraded)) {
            // Reached only when no error was added above, so the early returns below always report
            // an empty error set.
            log.debug("Checking if NSX target version can be modified");

            // The manager record for the domain supplies only its resource id; the audited cluster
            // fetched by that id carries the upgrade summary.
            String nsxClusterId = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId).getResourceId();
            NsxtCluster auditedNsxCluster = inventoryClient.getNsxtCluster(nsxClusterId);
            if (auditedNsxCluster == null) {
                log.error("Cannot find auditedNsxCluster {}", nsxClusterId);
                return ValidationResults.builder()
                        .errors(errors)
                        .build();
            }

            UpgradeSummary upgradeSummary = auditedNsxCluster.getNsxUpgradeSummary();
            if (upgradeSummary == null) {
                log.error("Cannot find upgrade summary in auditedNsxCluster {}", nsxClusterId);
                return ValidationResults.builder()
                        .errors(errors)
                        .build();
            }

            String nsxTargetVersionFromUpgradeSummary = upgradeSummary.getTargetVersion();
            log.debug("Current NSX target version from upgrade summary: {}. NSX upgrade status: {}",
                    nsxTargetVersionFromUpgradeSummary, upgradeSummary.getUpgradeStatus());

            // The comparison runs only for a summary that has a target version the utility deems
            // DPO applicable and whose status is exactly PAUSED; any other state passes.
            if (isNsxUpgradedWithDpoFeature(nsxTargetVersionFromUpgradeSummary, upgradeSummary.getUpgradeStatus())) {
                String nsxNewTargetVersion = getNsxTargetVersion(input);
                log.debug("New NSX target version is: {}", nsxNewTargetVersion);

                // Versions are compared as plain strings. A request with no manager target passes,
                // and a different target adds NSX_TARGET_VERSION_MODIFY_NOT_ALLOWED and returns at
                // once.
                if (nsxNewTargetVersion != null && !nsxNewTargetVersion.equals(nsxTargetVersionFromUpgradeSummary)) {
                    log.debug("Cannot modify NSX target version from {} to {}", nsxTargetVersionFromUpgradeSummary,
                            nsxNewTargetVersion);
                    errors.add(LcmErrorCode.NSX_TARGET_VERSION_MODIFY_NOT_ALLOWED);
                    return ValidationResults.builder()
                            .errors(errors)
                            .build();
                }
            }
        }

        return ValidationResults.builder()
                .errors(errors)
                .build();
    }

    /**
     * All four conditions must hold: the property is true, no partial upgrade was found, the
     * combined-upgrade toggle is on and the edge-after-host toggle is off. Example: with the
     * property true and both toggles as required, finding a partially upgraded cluster still gives
     * false.
     */
    private boolean isNsxTargetVersionValidationNeeded(boolean isPartiallyUpgraded) {
        log.debug("performNsxTargetVersionValidation={}, isPartiallyUpgraded={}, DPO feature={}",
                performNsxTargetVersionValidation, isPartiallyUpgraded,
                featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x"));
        return performNsxTargetVersionValidation && !isPartiallyUpgraded
                && featureRepository.isOn("feature.vcf.VGL-19377.lcm.hostcluster.and.esx.combined.upgrade.for.9x")
                && featureRepository.isOff("feature.vcf.vgl-39710.edge.upgrade.after.host");
    }

    private boolean isNsxUpgradedWithDpoFeature(String targetVersion, String upgradeStatus) {
        return targetVersion != null
                && nsxtUpgradeUtil.isNsxDpoFeatureApplicable(targetVersion)
                && "PAUSED".equals(upgradeStatus);
    }

    /**
     * Unlike NsxTargetVersionValidator, this reads only the per-product target list and ignores
     * the overall target version. A null list, or no entry whose product type string equals the
     * NSX_T_MANAGER name, gives null; with several matches the first one wins.
     */
    private String getNsxTargetVersion(ValidationInput input) {
        if (input.getTargetProductVersions() == null) {
            log.debug("Cannot get targetProductVersions from ValidationInput");
            return null;
        }
        return input.getTargetProductVersions().stream()
                .filter(version -> version.getProductType().equals(BundleSoftwareType.NSX_T_MANAGER.toString()))
                .findFirst()
                .map(TargetProductVersion::getVersion)
                .orElse(null);
    }
}
