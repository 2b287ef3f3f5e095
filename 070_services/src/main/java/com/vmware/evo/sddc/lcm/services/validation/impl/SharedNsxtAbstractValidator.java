package com.vmware.evo.sddc.lcm.services.validation.impl;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionPersistenceService;
import com.vmware.evo.sddc.lcm.services.util.NsxCrossDomainValidationUtil;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.util.ErrorCodeUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
     Abstract implementation of validator that accounts for the logic needing to be done on NSX cross domain validation.
*/
@Slf4j
public abstract class SharedNsxtAbstractValidator implements LcmValidator {

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private NsxCrossDomainValidationUtil nsxCrossDomainValidationUtil;

    @Autowired
    private DomainVersionPersistenceService domainVersionPersistenceService;

    /**
        First validate the "primary domain" provided in the input parameters.
        Then, validate any domains associated with the same cluster(s) as primary domain that are not included in the selected Bundle.
        If the target WLD is part of the upgrade bundle then validation is performed against the provided target else it will be checked against the saved target version.
     */
    @Override
    public ValidationResults validate(ValidationInput mainDomainValidationInput) {
        Set<ErrorCode> errors = new HashSet<>();
        Set<ErrorCode> warnings = new HashSet<>();

        String mainDomainId = mainDomainValidationInput.getDomainId();
        log.debug("Validating main domain: {}", mainDomainValidationInput);
        // The main domain is always validated, even when it has no NSX cluster.
        validateDomain(mainDomainValidationInput, true, errors, warnings);

        if (!inventoryClient.isNsxtDomain(mainDomainValidationInput.getDomainId())) {
            log.debug("Skipping cross domain validation as domain {} doesn't have a NSX cluster", mainDomainValidationInput.getDomainId());
            return ValidationResults.builder().errors(errors).warnings(warnings).build();
        }

        // An NSX domain whose cluster or cluster domain list cannot be read is an inventory
        // failure and throws rather than returning errors.
        NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(mainDomainId);
        if (nsxtCluster == null) {
            String errMsg = String.format("Failed to fetch NSX cluster associated with domain %s", mainDomainId);
            log.error(errMsg);
            throw new LcmException(LcmErrorCode.UNABLE_TO_RETRIEVE_INVENTORY_DATA, errMsg);
        }

        if (CollectionUtils.isEmpty(nsxtCluster.getDomainIds())) {
            String errMsg = String.format("There are no Domain IDs listed for NSX cluster associated with domain %s", mainDomainId);
            log.error(errMsg);
            throw new LcmException(LcmErrorCode.UNABLE_TO_RETRIEVE_INVENTORY_DATA, errMsg);
        }

        // The main domain is excluded so it is not validated a second time.
        List<String> crossDomainIds = nsxtCluster.getDomainIds().stream()
                .filter(str -> !str.equals(mainDomainId))
                .toList();
        if (!crossDomainIds.isEmpty()) {
            log.debug("Validating cross domains {}", crossDomainIds);
            validateCrossDomains(mainDomainValidationInput, crossDomainIds, errors, warnings);
        }

        return ValidationResults.builder().errors(errors).warnings(warnings).build();
    }

    private void validateCrossDomains(ValidationInput mainDomainValidationInput, Collection<String> crossDomainIds,
            Set<ErrorCode> errors, Set<ErrorCode> warnings) {
        for (String crossDomainId : crossDomainIds) {

            // Domains for which the util reports no cross-domain validation is needed are skipped,
            // with no warning.
            if (!nsxCrossDomainValidationUtil.isCrossDomainValidationRequired(mainDomainValidationInput, crossDomainId)) {
                log.info(String.format("The Cross-domain validation is not required for %s", crossDomainId));
                continue;
            }

            // Retrieve saved cross domain version first for warning if changing primary domain upgrade bundle
            DomainReleaseView savedCrossDomainReleaseView = domainVersionPersistenceService.getDomainReleaseView(crossDomainId).orElse(null);
            ValidationInput crossDomainValidationInput;
            // When the main domain's plan includes NSX, the cross domain is checked against the
            // main domain's target; otherwise against its own saved target release.
            if (nsxCrossDomainValidationUtil.isNsxPartOfDomainUpgradePlan(mainDomainValidationInput)) {
                crossDomainValidationInput = nsxCrossDomainValidationUtil.getValidationInputForCrossDomain(mainDomainValidationInput, crossDomainId);
            } else {
                // This branch reads the saved view without a null check, so it relies on a saved
                // release view existing for the cross domain.
                crossDomainValidationInput = ValidationInput.builder()
                        .domainId(crossDomainId)
                        .targetVersion(savedCrossDomainReleaseView.getTargetVersion())
                        .isCustomizedBom(savedCrossDomainReleaseView.getIsCustomizedBom())
                        .targetProductVersions(savedCrossDomainReleaseView.getTargetProductVersions())
                        .build();
            }
            log.debug("crossDomainValidationInput {}", crossDomainValidationInput);
            // Validation continues with saved bundle if selected bundle does not include NSX
            validateDomain(crossDomainValidationInput, false, errors, warnings);


            // Add a warning if changing based on primary domain's upgrade bundle
            Optional<DomainReleaseView> savedDomainReleaseView = domainVersionPersistenceService.getDomainReleaseView(crossDomainId);
            // A saved target for a cross domain produces a warning, since it may be replaced by
            // the main domain's bundle.
            if (savedDomainReleaseView.isPresent()) {
                ErrorCode warning = ErrorCodeUtil.buildErrorCode(LcmErrorCode.DISCARD_SHARED_DOMAIN_TARGET_STATE,
                        LcmErrorCode.DISCARD_SHARED_DOMAIN_TARGET_STATE, false);
                warnings.add(warning);
            }

        }
    }

    /**
     * Results are merged into the shared sets, so duplicate codes across domains collapse to one
     * entry.
     */
    private void validateDomain(ValidationInput validationInput, boolean isMainDomain,
            Set<ErrorCode> errors, Set<ErrorCode> warnings) {
        log.debug(String.format("Validating domain %s", validationInput.getDomainId()));
        ValidationResults sharedDomainValidationResults = validateSingleDomain(validationInput, isMainDomain);
        errors.addAll(sharedDomainValidationResults.getErrors());
        warnings.addAll(sharedDomainValidationResults.getWarnings());
    }

    /**
     * Main validation method for a single domain involved in a cross domain validation.
     *
     * @param mainDomainValidationInput input object containing the target version as well as optional target product component versions
     * @param isMainDomain true if domainId param from ValidationInput is the primary domain that initiated pre-validation
     * @return ValidationResults holding warnings and/or errors
     */
    public abstract ValidationResults validateSingleDomain(
            ValidationInput mainDomainValidationInput, boolean isMainDomain);
}
