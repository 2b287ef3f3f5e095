/*
 * Checks whether the SDDC Manager version in a target VCF release can run against the components
 * currently in the inventory, and only for management domains. validate resolves the target SDDC
 * Manager version, either from the input or from the release BOM, and skips the check when the
 * installed version is already at or beyond it. Otherwise it hands the version to
 * checkCompatibilityWithSystem, which asks the upgrade compatibility service for a verdict. That
 * method turns incompatible products into errors and products lacking compatibility data into
 * warnings.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_MANIFEST_MISSING_SDDC_MANAGER_COMPONENT;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.PRODUCT_VERSIONS_MISSING_COMPATIBILITY_DATA;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.TARGET_SDDC_MANAGER_INCOMPATIBLE_WITH_SYSTEM;
import static com.vmware.evo.sddc.lcm.model.internal.DomainType.MANAGEMENT;
import static com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType.SDDC_MANAGER_VCF;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeCompatibilityService;
import com.vmware.evo.sddc.lcm.services.validation.model.CompatibilityResults;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl.CompatibilityInventoryClient;
import com.vmware.vcf.compatibility.client.service.InventoryVersionClient;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.HashSet;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean registered as an LcmValidator under SDDC_MANAGER_FUTURE_RELEASE_VVS_VALIDATOR.
 */
@Component
@Slf4j
public class SddcManagerTargetVersionCompatibilityValidator implements LcmValidator {

    private final UpgradeCompatibilityService upgradeCompatibilityService;
    private final LcmManifestService lcmManifestService;
    private final FeatureRepository featureRepository;
    private final InventoryClient inventoryClient;
    private final CompatibilityInventoryClient compatibilityInventoryClient;

    @Autowired
    public SddcManagerTargetVersionCompatibilityValidator(
            UpgradeCompatibilityService upgradeCompatibilityService,
            LcmManifestService lcmManifestService, FeatureRepository featureRepository,
            InventoryClient inventoryClient) {
        this.upgradeCompatibilityService = upgradeCompatibilityService;
        this.lcmManifestService = lcmManifestService;
        this.featureRepository = featureRepository;
        this.inventoryClient = inventoryClient;
        // Built once from the injected inventory client; validate passes it to the compatibility
        // service only when either of two feature toggles is on, and passes null otherwise.
        this.compatibilityInventoryClient = new CompatibilityInventoryClient(inventoryClient);
    }

    @Override
    public ValidationName getName() {
        return ValidationName.SDDC_MANAGER_FUTURE_RELEASE_VVS_VALIDATOR;
    }

    @Override
    public ValidationResults validate(ValidationInput input) {
        // This set stays empty on the early returns, so those paths report a pass with no errors
        // or warnings.
        Set<ErrorCode> errors = new HashSet<>();
        String domainId = input.getDomainId();
        String targetVersion = input.getTargetVersion();

        // We only care to check for the management domain
        if (!inventoryClient.getDomain(domainId).getDomainType().equals(MANAGEMENT)) {
            // Any domain whose type is not MANAGEMENT passes without further lookups.
            return ValidationResults.builder().errors(errors).build();
        }

        log.debug("Checking if SDDC Manager version from future VCF release {} is compatible with the system", targetVersion);
        Release targetRelease = lcmManifestService.getVcfRelease(targetVersion);

        String targetSddcManagerVersion;
        // A non-empty caller-supplied version wins over the BOM; null and "" both fall back to the
        // release BOM lookup.
        if (StringUtils.isNotEmpty(input.getTargetSddcManagerVersion())) {
            targetSddcManagerVersion = input.getTargetSddcManagerVersion();
        } else {
            targetSddcManagerVersion = getTargetSddcManagerVersionForRelease(targetRelease);
        }

        // Null here means the caller gave no version and the release BOM has no SDDC_MANAGER_VCF
        // entry, which is reported against the VCF target version.
        if (targetSddcManagerVersion == null) {
            log.debug("Target SDDC Manager version not found");
            errors.add(LCM_MANIFEST_MISSING_SDDC_MANAGER_COMPONENT.withArgs(targetVersion));
            return ValidationResults.builder().errors(errors).build();
        }

        // Check if SDDC-M is already at this version or higher
        VMwareProductVersion currentSddcManagerVersion = new VMwareProductVersion(inventoryClient.getVcfSddcManager().getVersion());
        // A compareTo result of zero or less means the target is not newer; for example, target
        // equal to current gives 0 and the system check is skipped with an empty result.
        if ((new VMwareProductVersion(targetSddcManagerVersion)).compareTo(currentSddcManagerVersion) <= 0) {
            log.debug("Current SDDC-M version: {} is already at or above target SDDC-M version: {}", currentSddcManagerVersion.get(),
                    targetSddcManagerVersion);
            return ValidationResults.builder().errors(errors).build();
        }

        log.debug("Target SDDC Manager version: {}", targetSddcManagerVersion);
        // The client argument is null unless at least one of the two toggles is on, in which case
        // the inventory-backed compatibility client is supplied.
        return checkCompatibilityWithSystem(targetSddcManagerVersion, !(featureRepository.isOn("feature.vcf.vgl-39762.scale.support") || featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) ? null : compatibilityInventoryClient);
    }

    /**
     * Convenience overload for callers without an inventory version client; always delegates with
     * null.
     */
    public ValidationResults checkCompatibilityWithSystem(String sddcManagerVersion) {
        return checkCompatibilityWithSystem(sddcManagerVersion, null);
    }

    /**
     * The inventoryClient parameter shadows the field of the same name; only the argument passed
     * here reaches the compatibility service.
     */
    public ValidationResults checkCompatibilityWithSystem(String sddcManagerVersion,
                                                          InventoryVersionClient inventoryClient) {
        CompatibilityResults compatibilityResults =
                upgradeCompatibilityService.getSddcManagerVersionCompatibility(
                        new VMwareProductVersion(sddcManagerVersion), inventoryClient);

        Set<ErrorCode> errors = new HashSet<>();
        Set<ErrorCode> warnings = new HashSet<>();
        // An incompatible verdict yields an error only if the incompatible-products map renders to
        // a non-empty string; an empty rendering adds nothing.
        if (!compatibilityResults.isCompatible()) {
            StringBuilder incompatibleProductsWithDomainNameString = compatibilityResults.generateStringFromValidationResults(
                    compatibilityResults.getIncompatibleProductsWithDomainNameMap());
            if (incompatibleProductsWithDomainNameString.length() > 0) {
                errors.add(TARGET_SDDC_MANAGER_INCOMPATIBLE_WITH_SYSTEM.withArgs(sddcManagerVersion,
                        incompatibleProductsWithDomainNameString.toString()));
            }
        }
        // Missing compatibility data is checked whether or not the result was compatible, and it
        // produces a warning rather than an error.
        StringBuilder missingCompatDataProductsWithDomainNameString = compatibilityResults.generateStringFromValidationResults(
                compatibilityResults.getMissingCompatDataProductsWithDomainNameMap());
        if (missingCompatDataProductsWithDomainNameString.length() > 0) {
            warnings.add(PRODUCT_VERSIONS_MISSING_COMPATIBILITY_DATA.withArgs(
                    missingCompatDataProductsWithDomainNameString.toString()));
        }
        return ValidationResults.builder().warnings(warnings).errors(errors).build();
    }

    /**
     * Returns the version of the first BOM component whose name equals SDDC_MANAGER_VCF, or null
     * when the BOM has none.
     */
    private String getTargetSddcManagerVersionForRelease(Release release) {
        return release.getBom().stream()
                .filter(component -> component.getName().equals(SDDC_MANAGER_VCF.name()))
                .map(ProductVersion::getVersion)
                .findFirst()
                .orElse(null);
    }

}
