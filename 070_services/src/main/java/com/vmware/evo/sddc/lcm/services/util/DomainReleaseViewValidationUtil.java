package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;

import java.util.Collections;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Copies fields between the release view and the validation model in both directions so validation
 * can run on a release view and its result can be written back.
 */
@Slf4j
@Component
public class DomainReleaseViewValidationUtil {

    /**
     * Create a validation input model from a domain release view model.
     * Initialize the input parameters of validation with the existing domain release view.
     *
     * @param domainReleaseView Domain release view model
     * @return validationInput Validation model
     */
    public static ValidationInput getValidationInputFromDomainReleaseView(DomainReleaseView domainReleaseView) {
        // A null target product version list becomes an empty list, so validators can iterate
        // without a null check.
        return ValidationInput.builder()
                .domainId(domainReleaseView.getDomainId())
                .targetVersion(domainReleaseView.getTargetVersion())
                .targetSddcManagerVersion(domainReleaseView.getTargetSddcManagerVersion())
                .targetProductVersions(domainReleaseView.getTargetProductVersions() == null ? Collections.emptyList() :
                        domainReleaseView.getTargetProductVersions())
                .isCustomizedBom(domainReleaseView.getIsCustomizedBom())
                .upgradeSequence(domainReleaseView.getUpgradeSequence())
                .build();
    }

    /**
     * Creates a domain release view model from the validation input.
     * Update the input parameters of domain release view model from the validation model.
     *
     * @param validationInput Validation model
     * @return domainReleaseView Domain release view model
     */
    public static DomainReleaseView getDomainReleaseViewFromValidationInput(ValidationInput validationInput) {
        // The same null-to-empty rule applies on the way back, so a round trip never yields null
        // product versions.
        return DomainReleaseView.builder()
                .domainId(validationInput.getDomainId())
                .targetVersion(validationInput.getTargetVersion())
                .targetSddcManagerVersion(validationInput.getTargetSddcManagerVersion())
                .targetProductVersions(validationInput.getTargetProductVersions() == null ? Collections.emptyList() :
                        validationInput.getTargetProductVersions())
                .isCustomizedBom(validationInput.getIsCustomizedBom())
                .upgradeSequence(validationInput.getUpgradeSequence())
                .build();
    }
}
