/*
 * Checks whether a domain can move to a target VCF release by running the factory's target-version
 * BOM and SDDC compatibility validators through the validation service. Ordinary validation
 * failures are returned inside the results for the caller to read. Errors that mark a general
 * exception raised during validation instead turn the whole call into an LcmException.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.DomainUpgradeCompatibilityService;
import com.vmware.evo.sddc.lcm.services.validation.impl.LcmValidatorsFactory;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationService;

import java.util.List;
import java.util.Set;
import java.util.StringJoiner;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class DomainUpgradeCompatibilityServiceImpl implements DomainUpgradeCompatibilityService {

    @Autowired
    private LcmValidatorsFactory lcmValidatorsFactory;

    @Autowired
    private ValidationService validationService;

    @Autowired
    private InventoryClient inventoryClient;

    @Override
    public ValidationResults getValidationResultsForDomain(String targetVcfReleaseVersion, String domainId) {
        log.info("Checking domain compatibility and interoperability for target VCF version {} and domain id {}", targetVcfReleaseVersion, domainId);
        List<LcmValidator> compatValidators = lcmValidatorsFactory.getTargetVersionBomAndSddcCompatibilityValidators();

        ValidationInput validationInput = ValidationInput.builder().domainId(domainId).targetVersion(targetVcfReleaseVersion).build();
        ValidationResults validationResults = validationService.validate(compatValidators, validationInput);

        // Runs after validate so that a validator that crashed fails the call instead of showing
        // up as an ordinary incompatibility.
        checkValidatorExceptions(validationInput, validationResults);
        return validationResults;
    }

    /**
     * Matches errors by comparing their code string with the GENERAL_EXCEPTION_DURING_VALIDATION
     * name. If any match, their toString forms are joined with ", " and passed, together with the
     * domain id and target version, as arguments of
     * EXCEPTION_FETCHING_DOMAIN_UPGRADE_COMPATIBILITY. For example, two such errors e1 and e2 give
     * one exception whose message argument is "e1, e2". Because the matches are collected into a
     * Set, errors that compare equal are listed once.
     */
    private void checkValidatorExceptions(ValidationInput validationInput, ValidationResults validationResults) {
        log.debug("Checking validation response for lcm exceptions");
        Set<ErrorCode> exceptionErrorCodes = validationResults.getErrors().stream()
            .filter(errorCode -> LcmErrorCode.GENERAL_EXCEPTION_DURING_VALIDATION.name().equals(errorCode.getCode()))
            .collect(Collectors.toSet());

        if (!exceptionErrorCodes.isEmpty()) {
            StringJoiner internalErrorMessage = new StringJoiner(", ");

            for (ErrorCode excptionErrorCode : exceptionErrorCodes) {
                internalErrorMessage.add(excptionErrorCode.toString());
            }

            String allInternalErrorMessages = internalErrorMessage.toString();
            throw new LcmException(LcmErrorCode.EXCEPTION_FETCHING_DOMAIN_UPGRADE_COMPATIBILITY.withArgs(validationInput.getDomainId(),
                    validationInput.getTargetVersion(), allInternalErrorMessages));
        }
    }
}
