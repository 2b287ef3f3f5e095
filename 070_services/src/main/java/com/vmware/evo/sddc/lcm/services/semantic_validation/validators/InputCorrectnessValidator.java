/*
 * For a domain on the VSAN SKU, checks a requested release against what the domain runs now: a
 * target VCF version must not sort below the current one, an equal target must come with at least
 * one product version, and every requested product version must be among the custom patches
 * FlexibleProductPatchService allows for that domain, target and product. Its @Order places it
 * after InputValidator in the sorted list the validation service walks. The first failed check
 * throws InvalidInputException.
 */
package com.vmware.evo.sddc.lcm.services.semantic_validation.validators;

import static com.vmware.evo.sddc.lcm.common.utils.VersionConvertUtil.convertToCompatibilityLibraryReadableType;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SAME_SOURCE_AND_TARGET_VCF_VERSION_BUT_NO_PATCHLIST;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.TARGET_VCF_LOWER_THAN_CURRENT;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.TARGET_WITH_INVALID_OR_MAJOR_UPGRADE;
import static org.springframework.core.Ordered.HIGHEST_PRECEDENCE;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.services.semantic_validation.model.SemanticValidationInput;
import com.vmware.evo.sddc.lcm.services.semantic_validation.spi.LcmSemanticValidator;
import com.vmware.evo.sddc.lcm.services.semantic_validation.spi.LcmSemanticValidatorName;
import com.vmware.evo.sddc.lcm.services.spi.FlexibleProductPatchService;
import com.vmware.evo.sddc.lcm.services.util.DomainReleaseUtil;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.upgrades.DomainRelease;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Validates VCF services' input correctness
 */
@Slf4j
@Component
@Order(HIGHEST_PRECEDENCE + 2)
public class InputCorrectnessValidator implements LcmSemanticValidator {

    private final FlexibleProductPatchService flexibleProductPatchService;
    private final FeatureRepository featureRepository;
    private final InventoryClient inventoryClient;
    private final DomainReleaseUtil domainReleaseUtil;

    private final String VCF_900_BASE_VERSION = "9.0.0.0.0";

    public InputCorrectnessValidator(FlexibleProductPatchService flexibleProductPatchService, FeatureRepository featureRepository, InventoryClient inventoryClient,
                                     DomainReleaseUtil domainReleaseUtil) {
        this.flexibleProductPatchService = flexibleProductPatchService;
        this.featureRepository = featureRepository;
        this.inventoryClient = inventoryClient;
        this.domainReleaseUtil = domainReleaseUtil;
    }

    @Override
    public void validate(SemanticValidationInput input) throws InvalidInputException {
        validateTargetVersionsForFlexbom(input);
    }

    @Override
    public LcmSemanticValidatorName getName() {
        return LcmSemanticValidatorName.INPUT_CORRECTNESS_VALIDATOR;
    }

    @Override
    public Collection<SkuType> getSkuTypes() {
        return List.of(SkuType.VSAN);
    }

    private void validateTargetVersionsForFlexbom(SemanticValidationInput input) {
        log.debug("Checking if target versions are valid in comparison with current versions.");
        String domainId = input.getDomainId();
        // Without a domain id there is no current version to compare with, so every check is
        // skipped and the input passes.
        if (StringUtils.isEmpty(domainId)) {
            return;
        }
        DomainRelease domainRelease = input.getDomainRelease();
        // Requested versions per product, derived from the release; an empty map is read below as
        // no product version being requested.
        Map<BundleSoftwareType, VMwareProductVersion> targetVersionMap = domainReleaseUtil.getVersionMap(domainRelease);
        // Current VCF version of the domain from inventory, wrapped so it can be ordered against
        // the target.
        VMwareProductVersion currentVcfVersion = new VMwareProductVersion(inventoryClient.getVcfVersionForDomain(domainId));
        // A blank target VCF version skips both version comparisons; the per-product check still
        // runs.
        if (StringUtils.isNotBlank(domainRelease.getTargetVersion())) {
            VMwareProductVersion targetVcfVersion = new VMwareProductVersion(domainRelease.getTargetVersion());
            // A target that sorts below the current version is a downgrade of the whole domain and
            // is rejected.
            if (currentVcfVersion.compareTo(targetVcfVersion) > 0) {
                log.error("Target VCF version {} is lower than current VCF version {} for domain {}.", targetVcfVersion.get(), currentVcfVersion.get(), domainId);
                throw new InvalidInputException(TARGET_VCF_LOWER_THAN_CURRENT.withArgs(targetVcfVersion.get(), currentVcfVersion.get(), domainId));
            } else if (currentVcfVersion.compareTo(targetVcfVersion) == 0 && targetVersionMap.isEmpty()) {
                log.error("In domain {}, Target VCF version {} and current VCF version {} are same. But patch is not specified for any product.", domainId,
                    targetVcfVersion.get(), currentVcfVersion.get());
                throw new InvalidInputException(SAME_SOURCE_AND_TARGET_VCF_VERSION_BUT_NO_PATCHLIST.withArgs(domainId, targetVcfVersion.get(), currentVcfVersion.get()));
            }
        }
        for (BundleSoftwareType product : targetVersionMap.keySet()) {
            // Allowed versions depend on the domain, the target VCF version and the product; the
            // target may be blank here.
            final Set<ProductTypeVersion> allowedTargetPatches = this.flexibleProductPatchService.getAllCustomPatches(domainId, domainRelease.getTargetVersion(), product);
            // The product is converted to the compatibility library's type before pairing it with
            // its requested version, because membership below is decided by equality of
            // ProductTypeVersion.
            ProductTypeVersion checkVersion = new ProductTypeVersion(convertToCompatibilityLibraryReadableType(product), targetVersionMap.get(product));
            // The first product whose requested version is outside the allowed set throws and ends
            // the loop.
            if (!allowedTargetPatches.contains(checkVersion)) {
                log.error("Upgrading {} to {} is invalid or major upgrade in domain {}.", product.name(), targetVersionMap.get(product), domainId);
                throw new InvalidInputException(TARGET_WITH_INVALID_OR_MAJOR_UPGRADE.withArgs(product.name(), targetVersionMap.get(product), domainId));
            }
        }
    }
}
