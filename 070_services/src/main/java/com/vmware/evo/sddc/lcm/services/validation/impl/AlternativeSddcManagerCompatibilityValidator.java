package com.vmware.evo.sddc.lcm.services.validation.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_TARGET_VERSION_CAN_NOT_BE_NULL;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.PRODUCT_VERSIONS_MISSING_COMPATIBILITY_DATA;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.ALTERNATIVE_SDDC_MANAGER_COMPATIBILITY_VALIDATOR;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeCompatibilityService;
import com.vmware.evo.sddc.lcm.services.validation.model.CompatibilityResults;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Validator which verifies that the alternative SDDC Manager that the user has requested is compatible with the target VCF BOM.
 * This does NOT check the relative upgrade path of the alternative SDDC Manager.
 */
@Component
@Slf4j
public class AlternativeSddcManagerCompatibilityValidator implements LcmValidator {
    private final UpgradeCompatibilityService upgradeCompatibilityService;
    private final LcmManifestService lcmManifestService;
    private final FeatureRepository featureRepository;
    private final InventoryClient inventoryClient;

      @Autowired
      public AlternativeSddcManagerCompatibilityValidator(UpgradeCompatibilityService upgradeCompatibilityService, LcmManifestService lcmManifestService,
                                                          FeatureRepository featureRepository, InventoryClient inventoryClient){
          this.upgradeCompatibilityService = upgradeCompatibilityService;
          this.lcmManifestService = lcmManifestService;
          this.featureRepository = featureRepository;
          this.inventoryClient = inventoryClient;
      }

    @Override
    public ValidationName getName() {
        return ALTERNATIVE_SDDC_MANAGER_COMPATIBILITY_VALIDATOR;
    }

    @Override
    public ValidationResults validate(ValidationInput input) {
          Set<ErrorCode> errors = new HashSet<>();
          String domainId = input.getDomainId();
          String targetVersion = input.getTargetVersion();
          String targetSddcManagerVersion = input.getTargetSddcManagerVersion();
          // Non-management domains return an empty result before the version check, so missing
          // versions are never reported for them.
          if (!inventoryClient.getDomain(domainId).getDomainType().equals(DomainType.MANAGEMENT)) {
              // validation only applies to MGMT domain
              return ValidationResults.builder().errors(errors).build();
          }
          // Both versions are required; an empty string counts as missing just like null, and the
          // check stops at the first error without consulting the manifest.
          if (StringUtils.isEmpty(targetVersion) || StringUtils.isEmpty(targetSddcManagerVersion)) {
              log.error("Both a target SDDC Manager and target VCF BOM version must be passed to calculate alternativeSDDC Manager compatibility");
              errors.add(LCM_TARGET_VERSION_CAN_NOT_BE_NULL);
              return ValidationResults.builder().errors(errors).build();
          }
          log.debug("Checking if alternative SDDC Manager: {} is compatible with the target VCF BOM version: {}", targetSddcManagerVersion, targetVersion);
          return checkCompatibilityWithTargetBom(targetSddcManagerVersion, targetVersion);
    }

    /**
     * Checks if the alternative SDDC manager provided by the user would support the target BOM. Incompatible products are
     * returned as errors and products missing compatibility data as warnings.
     * Note that this function DOES NOT check the relative upgrade path.
     *
     * @param sddcManagerVersion The alternative SDDC Manager version
     * @param targetVersion The target VCF BOM version
     */
    public ValidationResults checkCompatibilityWithTargetBom(String sddcManagerVersion, String targetVersion) {
        // exclude SDDC Manager itself from the target VCF BOM
        Release targetRelease = lcmManifestService.getVcfRelease(targetVersion);
        // The BOM is copied before filtering so the release object returned by the manifest
        // service is not modified by removeIf.
        Collection<ProductVersion> originalBom = targetRelease.getBom();
        List<ProductVersion>  targetBom = new ArrayList<>(originalBom);
        // SDDC Manager is dropped from the BOM because it is the product being checked; comparing
        // it against its own entry would be meaningless.
        targetBom.removeIf(productVersion -> productVersion.getName().equals(ResourceType.SDDC_MANAGER_VCF.name()));

        // The version string is parsed here, so a malformed alternative version fails inside this
        // call rather than producing an error code.
        CompatibilityResults compatibilityWithTargetBOM = upgradeCompatibilityService.getSddcManagerVersionCompatibilityWithTargetBOM(
                new VMwareProductVersion(sddcManagerVersion), targetBom);

        Set<ErrorCode> errors = new HashSet<>();
        Set<ErrorCode> warnings = new HashSet<>();
        // check incompatible products and convert to a string to add to error message if necessary
        if (!compatibilityWithTargetBOM.isCompatible()) {
            // An incompatible result is reported only when the generated product list is
            // non-empty, so an incompatible flag with an empty map adds no error.
            StringBuilder incompatibleProductsWithDomainNameString = compatibilityWithTargetBOM.generateStringFromValidationResults(compatibilityWithTargetBOM.getIncompatibleProductsWithDomainNameMap());
            if (incompatibleProductsWithDomainNameString.length() > 0) {
                errors.add(LcmErrorCode.ALTERNATIVE_SDDC_MANAGER_INCOMPATIBLE_WITH_TARGET_BOM.withArgs(
                    sddcManagerVersion, incompatibleProductsWithDomainNameString.toString()));
            }
        }

        // check products with no compatability data and convert to string to add to warning message if necessary
        StringBuilder missingCompatDataProductsWithDomainNameString = compatibilityWithTargetBOM.generateStringFromValidationResults(
                compatibilityWithTargetBOM.getMissingCompatDataProductsWithDomainNameMap());
        // Missing compatibility data is checked regardless of the compatible flag and only ever
        // produces a warning, never an error, so it does not block the operation.
        if (missingCompatDataProductsWithDomainNameString.length() > 0) {
            warnings.add(PRODUCT_VERSIONS_MISSING_COMPATIBILITY_DATA.withArgs(
                    missingCompatDataProductsWithDomainNameString.toString()));
        }

        return ValidationResults.builder().errors(errors).warnings(warnings).build();
    }
}
