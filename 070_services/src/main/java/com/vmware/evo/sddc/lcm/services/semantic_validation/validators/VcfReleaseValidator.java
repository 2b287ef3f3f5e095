/*
 * Rejects a domain release request whose target VCF version is not listed in the LCM manifest, for
 * the VSAN SKU. validate reads the target version from the release spec and asks the manifest
 * service for a matching VCF release. A null answer raises UnprocessableContentException, while a
 * blank or missing target version passes without any lookup.
 */
package com.vmware.evo.sddc.lcm.services.semantic_validation.validators;

import com.vmware.evo.sddc.common.core.error.UnprocessableContentException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.services.semantic_validation.model.SemanticValidationInput;
import com.vmware.evo.sddc.lcm.services.semantic_validation.spi.LcmSemanticValidator;
import com.vmware.evo.sddc.lcm.services.semantic_validation.spi.LcmSemanticValidatorName;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * VcfRelease semantically validator.
 * Checks if the specified target vcf version for domain release spec is valid
 * Checks Target Version is as expected.
 */
@Slf4j
@Component
@Order(Ordered.HIGHEST_PRECEDENCE + 1)
public class VcfReleaseValidator implements LcmSemanticValidator {

    /**
     * Queried by version string to find the matching VCF release entry.
     */
    private final LcmManifestService lcmManifestService;
    private final FeatureRepository featureRepository;

    @Autowired
    public VcfReleaseValidator(LcmManifestService lcmManifestService,
                               FeatureRepository featureRepository) {
        this.lcmManifestService = lcmManifestService;
        this.featureRepository = featureRepository;
    }

    @Override
    public Collection<SkuType> getSkuTypes() {
        // VSAN is the only SKU type this validator declares.
        return List.of(SkuType.VSAN);
    }

    @Override
    public void validate(SemanticValidationInput input) {
        final String targetVersion = input.getDomainRelease().getTargetVersion();
        log.debug("Checking if target version {} is valid", targetVersion);

        // isNotBlank is evaluated first, so null, empty or whitespace-only versions short-circuit
        // and never reach the manifest service; only a non-blank version with no release entry
        // fails.
        if (StringUtils.isNotBlank(targetVersion) && lcmManifestService.getVcfRelease(targetVersion) == null) {
            log.error("Target version {} was not found in the LCM manifest.", targetVersion);
            // The missing version is passed as the error argument so the message names it.
            throw new UnprocessableContentException(LcmErrorCode.LCM_TARGET_VERSION_NOT_FOUND.withArgs(targetVersion));
        }
    }

    @Override
    public LcmSemanticValidatorName getName() {
        // Identifier under which this validator is reported.
        return LcmSemanticValidatorName.VCF_RELEASE_VALIDATOR;
    }
}
