/*
 * Runs a list of LcmValidator instances against one ValidationInput and merges all of their errors
 * and warnings into a single ValidationResults. The list-based validate does the work, and the
 * skip-set overload only picks validators through LcmValidatorsFactory before delegating to it.
 * Results are kept in sets, so an identical ErrorCode reported by two validators appears only
 * once.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationService;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationNamesTranslator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class ValidationServiceImpl implements ValidationService {

    @Autowired
    private ValidationNamesTranslator validationNamesTranslator;

    @Autowired
    LcmValidatorsFactory lcmValidatorsFactory;

    @Override
    public ValidationResults validate(final List<LcmValidator> validators, final ValidationInput input) {

        // If no validators are provided, we believe that it is a valid configuration and return empty results.
        if (CollectionUtils.isEmpty(validators)) {
            log.debug("No validators provided to validation service");
            return ValidationResults.builder().build();
        }

        log.debug("Validating input {} with validators: {}",
                GsonUtil.toJson(input),
                validators.stream().map(LcmValidator::getName).collect(Collectors.toList()));

        // These sets are shared by the lambda below and are effectively final, which lets the
        // forEach add to them.
        final Set<ErrorCode> errors = new HashSet<>();
        final Set<ErrorCode> warnings = new HashSet<>();

        // The whole loop sits in one try, so the first validator that throws stops the rest;
        // results gathered before the throw are kept, and the exception is added as one more
        // error.
        try {
            validators.forEach(validator -> {
                final ValidationResults validationResults = validator.validate(input);
                errors.addAll(validationResults.getErrors());
                warnings.addAll(validationResults.getWarnings());
                log.trace("Validator: {} produced errors: {} and warnings: {}", validator, errors, warnings);
            });
        } catch (LocalizableRuntimeException e) {
            log.debug("Error during validation", e);
            // A localizable exception already carries its error code, so that code is added as is
            // rather than wrapped.
            errors.add(e.getErrorPack());
        } catch (Exception e) {
            log.debug("Exception during validation", e);
            // Any other exception becomes the general validation error, with the exception message
            // as its argument.
            errors.add(LcmErrorCode.GENERAL_EXCEPTION_DURING_VALIDATION.withArgs(e.getMessage()));
        }

        log.trace("Validation errors collected: {}", errors);
        log.trace("Validation warnings collected: {}", warnings);
        return ValidationResults.builder()
                .errors(errors)
                .warnings(warnings)
                .build();
    }

    @Override
    public ValidationResults validate(Set<ValidationName> skipValidations,ValidationInput input) {
        // The candidate list is the factory's validators for domain release view changes; it is
        // handed to LcmValidatorsFactory.getValidators together with the skip set, and the
        // resulting list goes to the list-based validate.
        List<LcmValidator> validators = LcmValidatorsFactory.getValidators(lcmValidatorsFactory.getValidateDomainReleaseViewValidators(), skipValidations);
        return validate(validators,input);
    }
}
