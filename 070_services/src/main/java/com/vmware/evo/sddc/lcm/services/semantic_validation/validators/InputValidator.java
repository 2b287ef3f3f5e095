/*
 * Rejects malformed upgrade requests before other validators run: its @Order of HIGHEST_PRECEDENCE
 * puts it first in the list the validation service walks, and it declares only the VSAN SKU.
 * validate checks that the input and release exist and that the domain id is set and known to
 * inventory, then validateDomainRelease checks what the release asks for, the SDDC manager
 * version, and each distinct patch's product type, version and agreement with the SDDC manager
 * target. Each failed rule throws InvalidInputException with its own LcmErrorCode.
 */
package com.vmware.evo.sddc.lcm.services.semantic_validation.validators;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.INVALID_DOMAIN_RELEASE_VIEW;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.INVALID_DOMAIN_RELEASE_VIEW_WITH_SDDCMGR_AND_PATCHLIST_BUT_NO_TARGET_VERSION;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.INVALID_PRODUCT_TYPE_IN_DOMAIN_RELEASE_VIEW;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.INVALID_PRODUCT_VERSION_IN_DOMAIN_RELEASE_VIEW;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.NO_PRODUCT_IN_DOMAIN_RELEASE_VIEW;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.NULL_DOMAIN_RELEASE_VIEW;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SAME_PRODUCT_DIFFERENT_VERSION_IN_DOMAIN_RELEASE_VIEW;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SAME_PRODUCT_DIFFERENT_VERSION_IN_DOMAIN_RELEASE_VIEW_PATCH_LIST;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.core.error.InvalidStateException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleTypeConverterHelper;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.services.semantic_validation.model.SemanticValidationInput;
import com.vmware.evo.sddc.lcm.services.semantic_validation.spi.LcmSemanticValidator;
import com.vmware.evo.sddc.lcm.services.semantic_validation.spi.LcmSemanticValidatorName;
import com.vmware.vcf.rest.api.model.v1.upgrades.DomainRelease;
import com.vmware.vcf.rest.api.model.v1.upgrades.TargetProductVersion;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Input Validator
 */
@Component
@Slf4j
@Order(Ordered.HIGHEST_PRECEDENCE)
public class InputValidator implements LcmSemanticValidator {
    private final InventoryClient inventoryClient;
    protected final DomainClient domainClient;

    @Autowired
    public InputValidator(InventoryClient inventoryClient, DomainClient domainClient) {
        this.inventoryClient = inventoryClient;
        this.domainClient = domainClient;
    }

    @Override
    public Collection<SkuType> getSkuTypes() {
        return List.of(SkuType.VSAN);
    }

    @Override
    public void validate(SemanticValidationInput input) {
        log.debug("Validating Input: {}", input);

        // Checked before anything dereferences the release; a null input and a null release give
        // the same error code.
        if (input == null || input.getDomainRelease() == null) {
            throw new InvalidInputException(NULL_DOMAIN_RELEASE_VIEW);
        }

        String domainId = input.getDomainId();
        // isEmpty, not isBlank: a whitespace-only id passes here and is left to the inventory
        // lookup.
        if (StringUtils.isEmpty(domainId)) {
            log.error("Domain ID cannot be null or blank");
            throw new InvalidInputException(LcmErrorCode.DOMAIN_ID_CAN_NOT_BE_BLANK);
        }

        Domain domain = inventoryClient.getDomain(domainId);
        // A null from inventory is the only sign of an unknown id that this method reads.
        if (domain == null) {
            log.error("Invalid domain ID {}", domainId);
            throw new InvalidInputException(LcmErrorCode.DOMAIN_ID_NOT_FOUND.withArgs(domainId));
        }

        validateDomainRelease(input);
    }

    public void validateDomainRelease(SemanticValidationInput input) {
        DomainRelease domainRelease = input.getDomainRelease();

        // With no target VCF version: nothing requested at all fails with NO_PRODUCT, an SDDC
        // manager version together with patches fails, and an SDDC manager version alone or
        // patches alone pass. With a target version set, every combination passes this step.
        if (StringUtils.isBlank(domainRelease.getTargetVersion())) {
            // isEmpty here but isBlank in validateProductVersion, so a whitespace-only SDDC
            // manager version counts as given here yet is never parsed.
            if (StringUtils.isEmpty(domainRelease.getTargetSddcManagerVersion())) {
                if (CollectionUtils.isEmpty(domainRelease.getPatches())) {
                    throw new InvalidInputException(NO_PRODUCT_IN_DOMAIN_RELEASE_VIEW);
                }
            } else {
                if (CollectionUtils.isNotEmpty(domainRelease.getPatches())) {
                    throw new InvalidInputException(INVALID_DOMAIN_RELEASE_VIEW_WITH_SDDCMGR_AND_PATCHLIST_BUT_NO_TARGET_VERSION);
                }
            }
        }

        // The label only names the field in the error; a blank version is allowed.
        validateProductVersion("SDDC_MANAGER", domainRelease.getTargetSddcManagerVersion());

        validatePatchList(domainRelease);
    }

    private void validatePatchList(DomainRelease domainRelease) {
        // Duplicates with the same version collapse to one entry, and conflicting ones throw
        // before any patch is checked; the returned list follows HashMap order, not input order.
        List<TargetProductVersion> patches = checkDuplicateProducts(domainRelease.getPatches());
        if (CollectionUtils.isNotEmpty(patches)) {
            patches.forEach(patch -> validatePatch(domainRelease, patch));
        }
    }

    private void validatePatch(DomainRelease domainRelease, TargetProductVersion patch) {

        String productType = patch.getProductType();
        // Resolving the type first gives the SDDC manager comparison below an enum to test, and an
        // unknown type fails before its version is looked at.
        BundleSoftwareType softwareType = validateProductType(productType);

        // Parsed before the comparison, so a malformed version gets the version error rather than
        // a mismatch error.
        validateProductVersion(productType, patch.getVersion());

        // Exact string comparison: with targetSddcManagerVersion "2.0", an SDDC_MANAGER or
        // SDDC_MANAGER_VCF patch of "2.1" fails; with no target SDDC manager version, any such
        // patch passes.
        if ((softwareType.equals(BundleSoftwareType.SDDC_MANAGER) || softwareType.equals(BundleSoftwareType.SDDC_MANAGER_VCF))
                && StringUtils.isNotBlank(domainRelease.getTargetSddcManagerVersion())
                && !patch.getVersion().equals(domainRelease.getTargetSddcManagerVersion())) {
            throw new InvalidInputException(SAME_PRODUCT_DIFFERENT_VERSION_IN_DOMAIN_RELEASE_VIEW.withArgs(productType));
        }

    }

    /**
     * Maps converter failures to input errors: InvalidStateException becomes the unknown product
     * type error naming the type, and any other exception becomes the generic invalid release
     * error.
     */
    private static BundleSoftwareType validateProductType(String productType) {
        try {
            return BundleTypeConverterHelper.fromBundleComponentType(productType);
        } catch (InvalidStateException ex) {
            throw new InvalidInputException(INVALID_PRODUCT_TYPE_IN_DOMAIN_RELEASE_VIEW.withArgs(productType), ex);
        } catch (Exception ex) {
            throw new InvalidInputException(INVALID_DOMAIN_RELEASE_VIEW, ex);
        }
    }

    /**
     * Keys on the product type string exactly. Example: (A, 1.0), (A, 1.0), (B, 2.0) gives two
     * entries; (A, 1.0), (A, 2.0) throws naming A. A null or empty list gives an empty list.
     */
    private List<TargetProductVersion> checkDuplicateProducts(List<TargetProductVersion> patchList) {
        if (CollectionUtils.isEmpty(patchList)) {
            return Collections.emptyList();
        }

        HashMap<String, String> productMap = new HashMap<>();
        for (TargetProductVersion patch : patchList) {
            String productType = patch.getProductType();
            String version = patch.getVersion();
            if (productMap.containsKey(productType)) {
                if (!productMap.get(productType).equals(version)) {
                    throw new InvalidInputException(SAME_PRODUCT_DIFFERENT_VERSION_IN_DOMAIN_RELEASE_VIEW_PATCH_LIST.withArgs(productType));
                }
            } else {
                productMap.put(productType, version);
            }
        }

        // Rebuilt from the map, so each product appears once with its single version.
        return productMap.entrySet().stream().map(e -> new TargetProductVersion(e.getKey(), e.getValue())).collect(Collectors.toList());

    }

    /**
     * Null or blank versions are optional and skipped. The object is built only to test that the
     * string parses: an IllegalArgumentException becomes the invalid version error naming the
     * field, and any other failure becomes the generic error.
     */
    private void validateProductVersion(String name, String version) {
        if (!StringUtils.isNotBlank(version)) {
            return;
        }
        try {
            new VMwareProductVersion(version);
        } catch (IllegalArgumentException ex) {
            throw new InvalidInputException(INVALID_PRODUCT_VERSION_IN_DOMAIN_RELEASE_VIEW.withArgs(name, version), ex);
        } catch (Exception ex) {
            throw new InvalidInputException(INVALID_DOMAIN_RELEASE_VIEW, ex);
        }
    }

    @Override
    public LcmSemanticValidatorName getName() {
        return LcmSemanticValidatorName.INPUT_VALIDATOR;
    }

}
