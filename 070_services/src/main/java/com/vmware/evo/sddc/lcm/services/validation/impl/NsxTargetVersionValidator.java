/*
 * Rejects a plan whose effective target version for the NSX_T_MANAGER bundle lies strictly between
 * the cluster's dataplane version and its already higher manager version. The check runs only when
 * the feature toggle read in validate is on and the domain has an NsxtCluster. Every skip path,
 * including a missing cluster record, returns a result with no errors. Versions are compared as
 * VMwareProductVersion objects, and the target version comes from ValidationHelperUtil.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationHelperUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class NsxTargetVersionValidator implements LcmValidator {
    private final InventoryClient inventoryClient;
    private final FeatureRepository featureRepository;
    private final NsxtUpgradeUtil nsxtUpgradeUtil;
    private final ValidationHelperUtil validationHelperUtil;

    @Autowired
    public NsxTargetVersionValidator(InventoryClient inventoryClient,
                                     FeatureRepository featureRepository,
                                     NsxtUpgradeUtil nsxtUpgradeUtil,
                                     ValidationHelperUtil validationHelperUtil) {
        this.inventoryClient = inventoryClient;
        this.featureRepository = featureRepository;
        this.nsxtUpgradeUtil = nsxtUpgradeUtil;
        this.validationHelperUtil = validationHelperUtil;
    }

    @Override
    public ValidationName getName() {
        return ValidationName.NSX_TARGET_VERSION_VALIDATOR;
    }

    @Override
    public ValidationResults validate(ValidationInput input) {
        Set<ErrorCode> errors = new HashSet<>();
        String domainId = input.getDomainId();

        // This validation accounts for the following use case -
        // When the NSX Manager is already upgraded but the NSX dataplane is not yet,
        // user must not be allowed to set plan for a target NSX version that is newer than
        // the dataplane version but older than the NSX Manager version.

        boolean isnsxDpoFeatureOff = featureRepository.isOff("feature.vcf.vgl-39710.edge.upgrade.after.host");

        // PartiallyUpgradedNsxtClusterValidator runs its own target-version check only when this
        // same toggle is off, so at most one of the two checks applies at a time.
        if (isnsxDpoFeatureOff) {
            log.debug("Skipping nsx target version validation as {} feature is not enabled.", "feature.vcf.vgl-39710.edge.upgrade.after.host");
            return ValidationResults.builder()
                    .errors(errors)
                    .build();
        }

        // A domain without an NsxtCluster has no versions to compare.
        if (!inventoryClient.isNsxtDomain(domainId)) {
            log.debug("Skipping nsx target version validation as domain {} doesn't have a NSX-T cluster", domainId);
            return ValidationResults.builder()
                    .errors(errors)
                    .build();
        }

        // A null manager record falls through to the empty result at the end of the method.
        NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
        if (Objects.nonNull(nsxtCluster)) {
            String nsxtClusterId = nsxtCluster.getResourceId();
            // The cluster is looked up again by resource id, and both versions below are read from
            // this looked-up record rather than from the one returned for the domain.
            NsxtCluster auditedNsxCluster = inventoryClient.getNsxtCluster(nsxtClusterId);
            if (auditedNsxCluster == null) {
                log.error("Cannot find auditedNsxCluster {}", nsxtClusterId);
                return ValidationResults.builder()
                        .errors(errors)
                        .build();
            }
            // compare nsx Manager version with nsx dataplane version
            VMwareProductVersion nsxManagerVersion = new VMwareProductVersion(nsxtUpgradeUtil.getNsxVersion(auditedNsxCluster));
            VMwareProductVersion nsxDataplaneVersion = auditedNsxCluster.getVersion();

            // Only a manager strictly ahead of the dataplane can leave a forbidden gap; equal
            // versions pass.
            if (nsxManagerVersion.compareTo(nsxDataplaneVersion) > 0) {
                String nsxtNewTargetVersion = getNsxTargetVersion(input);
                // When there is no effective target for the manager bundle, the plan does not set
                // one for this product, so nothing is checked.
                if (nsxtNewTargetVersion != null) {
                    VMwareProductVersion nsxNewProductVersion = new VMwareProductVersion(nsxtNewTargetVersion);
                    // Both bounds are strict. Example with dataplane D, manager M and D < M: a
                    // target T with D < T < M is rejected, while T equal to D, equal to M, or
                    // above M passes.
                    if (nsxNewProductVersion.compareTo(nsxDataplaneVersion) > 0 && nsxNewProductVersion.compareTo(nsxManagerVersion) < 0) {
                        log.error("Cannot set plan for nsx target version {} " +
                                        "when nsx Manager is already upgraded to {} and nsx dataplane version is still {}",
                                nsxNewProductVersion, nsxManagerVersion, nsxDataplaneVersion);
                        errors.add(LcmErrorCode.NSX_TARGET_VERSION_NOT_ALLOWED
                                .withArgs(nsxNewProductVersion, nsxManagerVersion, nsxDataplaneVersion));
                    }
                }
            }
        }

        return ValidationResults.builder()
                .errors(errors)
                .build();
    }

    /**
     * Asks the helper for the effective NSX_T_MANAGER version from the per-product targets and the
     * overall target version; an empty Optional becomes null, which validate treats as no target.
     */
    private String getNsxTargetVersion(ValidationInput input) {
        Optional<String> nsxtTargetVersion = validationHelperUtil.getEffectiveProductTargetVersion
            (input.getTargetProductVersions(), input.getTargetVersion(),
            BundleSoftwareType.NSX_T_MANAGER);
        return nsxtTargetVersion.orElse(null);
    }
}
