/*
 * Guards the optional target SDDC Manager version on a domain release request, for the VSAN SKU.
 * validate first loads the domain from the inventory client. Then, only when a target SDDC Manager
 * version was supplied, it runs three checks in a fixed order: the domain must be the management
 * domain, the target must not be below the installed SDDC Manager version, and it must not be
 * below the release's target VCF version. The first failing check logs and throws
 * InvalidInputException, so later checks never run, and passing all three returns normally.
 */
package com.vmware.evo.sddc.lcm.services.semantic_validation.validators;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.services.semantic_validation.model.SemanticValidationInput;
import com.vmware.evo.sddc.lcm.services.semantic_validation.spi.LcmSemanticValidator;
import com.vmware.evo.sddc.lcm.services.semantic_validation.spi.LcmSemanticValidatorName;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Validates the optional SDDC MGR version input intended to be used as target version for upgrade.
 * Validator is for VSAN sKUs
 */
@Slf4j
@Component
@Order(Ordered.HIGHEST_PRECEDENCE + 1)
public class TargetSddcManagerInputValidator implements LcmSemanticValidator {

    /**
     * Source of both the domain record, read for its type, and the installed SDDC Manager, read
     * for its current version.
     */
    private final InventoryClient inventoryClient;
    private final FeatureRepository featureRepository;

    @Autowired
    public TargetSddcManagerInputValidator(InventoryClient inventoryClient,
                                           FeatureRepository featureRepository) {
        this.inventoryClient = inventoryClient;
        this.featureRepository = featureRepository;
    }

    @Override
    public Collection<SkuType> getSkuTypes() {
        // VSAN is the only SKU type this validator declares.
        return List.of(SkuType.VSAN);
    }

    @Override
    public void validate(SemanticValidationInput input) {
        ValidationResults.builder().errors(Collections.emptySet()).build();
        String domainId = input.getDomainId();
        // The domain is fetched before the null check below, so this inventory lookup happens on
        // every call, even when no target SDDC Manager version was given.
        Domain domain = inventoryClient.getDomain(domainId);
        String targetSddcManagerVersion = input.getDomainRelease().getTargetSddcManagerVersion();
        // A null value means the optional input was not supplied, and every check is skipped.
        if (null != targetSddcManagerVersion) {
            // Checked before any version is parsed, so a request on a non-management domain fails
            // on domain type alone, whatever versions it carries.
            if (domain.getDomainType() != DomainType.MANAGEMENT) {
                log.error("Only MGMT domain can accept a target SDDC-M version");
                throw new InvalidInputException(LcmErrorCode.ONLY_MGMT_DOMAIN_CAN_ACCEPT_TARGET_SDDCM);
            }
            String currentSddcManagerVersion = inventoryClient.getVcfSddcManager().getVersion();
            // A compareTo result below zero means the target is strictly lower than what is
            // installed; an equal version yields zero and passes, so targeting the current version
            // is allowed.
            if (new VMwareProductVersion(targetSddcManagerVersion).compareTo(new VMwareProductVersion(
                    currentSddcManagerVersion)) < 0) {
                log.error("Target SDDC Manager version: {} is lower than the current version: {}", targetSddcManagerVersion,
                        currentSddcManagerVersion);
                throw new InvalidInputException(
                        LcmErrorCode.TARGET_SDDC_MANAGER_LOWER_THAN_CURRENT.withArgs(targetSddcManagerVersion, currentSddcManagerVersion));
            }
            // Same strict comparison, now against the release's target VCF version: an equal
            // version passes, and a lower one is rejected with both versions in the error
            // arguments.
            if (new VMwareProductVersion(targetSddcManagerVersion).compareTo(new VMwareProductVersion(
                    input.getDomainRelease().getTargetVersion())) < 0) {
                log.error("Target SDDC Manager version: {} is lower than the target vcf version: {}", targetSddcManagerVersion,
                        input.getDomainRelease().getTargetVersion());
                throw new InvalidInputException(
                        LcmErrorCode.TARGET_SDDC_MANAGER_LOWER_THAN_TARGET_VCF_VERSION.withArgs(targetSddcManagerVersion, input.getDomainRelease().getTargetVersion()));
            }
        }
    }

    @Override
    public LcmSemanticValidatorName getName() {
        // Identifier under which this validator is reported.
        return LcmSemanticValidatorName.TARGET_SDDC_MANAGER_INPUT_VALIDATOR;
    }
}
