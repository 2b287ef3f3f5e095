/*
 * Validates a ServicesConfig in two stages: bean-validation constraints first, then business
 * rules. Only when the constraint stage reports no errors does validate run the business rules and
 * merge both stages' warnings and errors into one result. The business rules flag service types
 * that appear more than once. They also require each VCF_DEPOT entry to carry a service URL that
 * converts to a java.net.URL. A null config is rejected with an LcmException rather than a result.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICES_CONFIG_DUPLICATE_SERVICE_TYPE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SERVICES_CONFIG_INVALID_DATA;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validator;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ServicesConfigValidator {

    /**
     * Bean Validation engine selected by the "lcmValidator" qualifier; it runs the constraint
     * annotations on the config model.
     */
    @Qualifier("lcmValidator")
    @Autowired
    Validator validator;

    /**
     * Validates Services Config by checking model constraints and applying required business logic.
     *
     * @param servicesConfig service config to validate
     * @return ValidationResults holding any warnings and errors identified during validation
     */
    public ValidationResults validate(ServicesConfig servicesConfig) {
        log.info("Validating 'services config' (service layer model)");
        // Throws LcmException with SERVICES_CONFIG_INVALID_DATA for a null config, before any
        // other check runs.
        validateAndThrowIfNull(servicesConfig);

        Set<ErrorCode> warnings = new HashSet<>();
        Set<ErrorCode> errors = new HashSet<>();

        List<ValidationResults> validationResults = new ArrayList<>();

        // Any constraint error returns at once, so the business rules below only ever see a config
        // whose model constraints hold.
        ValidationResults modelConstrainsValidationResult = validateModelConstraints(servicesConfig);
        if (CollectionUtils.isNotEmpty(modelConstrainsValidationResult.getErrors())) {
            log.error("Model validation on ServicesConfig failed with error {}", modelConstrainsValidationResult.getErrors());
            return modelConstrainsValidationResult;
        }
        validationResults.add(modelConstrainsValidationResult);

        validationResults.add(validateServicesConfigApplicationLogic(servicesConfig));

        // Merges every stage's warnings and errors into the two sets; empty or null collections
        // are skipped by the isNotEmpty checks.
        validationResults.forEach(v -> {
            if (CollectionUtils.isNotEmpty(v.getWarnings())) {
                warnings.addAll(v.getWarnings());
            }
            if (CollectionUtils.isNotEmpty(v.getErrors())) {
                errors.addAll(v.getErrors());
            }
        });

        return ValidationResults.builder().warnings(warnings).errors(errors).build();
    }

    /**
     * Uses ConstraintValidator to validate model constraints.
     * @param servicesConfig service config to validate
     * @return ValidationResults holding any errors generated from constraint validation
     */
    public ValidationResults validateModelConstraints(ServicesConfig servicesConfig) {
        Set<ErrorCode> errors = new HashSet<>();

        // Each violation becomes its own SERVICES_CONFIG_INVALID_DATA error carrying the violation
        // message.
        Set<ConstraintViolation<ServicesConfig>> violations = validator.validate(servicesConfig);
        if (!violations.isEmpty()) {
            log.error("'ServicesConfig' service-layer model validation failed");
            for (ConstraintViolation<ServicesConfig> violation : violations) {
                log.error(violation.getMessage());
                errors.add(SERVICES_CONFIG_INVALID_DATA.withArgs(violation.getMessage()));
            }
        }

        return ValidationResults.builder().errors(errors).build();
    }

    /**
    * Checks business logic on services config.
    * @param servicesConfig the services config DTO to validate
    * @return errors if business logic is not fulfiled
    */
    public ValidationResults validateServicesConfigApplicationLogic(ServicesConfig servicesConfig) {
        final Set<ErrorCode> warnings = new HashSet<>();
        final Set<ErrorCode> errors = new HashSet<>();

        // All repeated types go into a single SERVICES_CONFIG_DUPLICATE_SERVICE_TYPE error as one
        // list argument.
        final List<String> duplicateServiceType = checkDuplicateServiceType(servicesConfig);

        if (CollectionUtils.isNotEmpty(duplicateServiceType)) {
            errors.add(SERVICES_CONFIG_DUPLICATE_SERVICE_TYPE.withArgs(duplicateServiceType));
        }

        for (ServiceConfig serviceConfig : servicesConfig.getServices()) {
            ValidationResults applicationLogicValidationResults = null;

            // Only entries whose type string equals VCF_DEPOT get per-service checks; every other
            // type leaves the result null and contributes nothing.
            if (ServiceType.VCF_DEPOT.name().equals(serviceConfig.getType())) {
                applicationLogicValidationResults = validateFdsServiceConfigApplicationLogic(serviceConfig);
            }

            if (applicationLogicValidationResults != null) {
                warnings.addAll(applicationLogicValidationResults.getWarnings());
                errors.addAll(applicationLogicValidationResults.getErrors());
            }
        }

        return ValidationResults.builder().errors(errors).build();
    }


    private ValidationResults validateFdsServiceConfigApplicationLogic(ServiceConfig fdsServiceConfig) {
        final Set<ErrorCode> errors = new HashSet<>();

        String url = fdsServiceConfig.getServiceUrl();
        // Covers both a null and an empty URL.
        if (StringUtils.isEmpty(url)) {
            String errorMsg = String.format("Service Config of type VCF_DEPOT missing Fqdn data.");
            errors.add(SERVICES_CONFIG_INVALID_DATA.withArgs(errorMsg));
        } else {
            try {
                (new URI(url)).toURL();
            } catch (MalformedURLException | URISyntaxException | IllegalArgumentException e) {
                String errorMsg = String.format("MalFormatted url: %s due to exception %s", url, e.getMessage());
                errors.add(SERVICES_CONFIG_INVALID_DATA.withArgs(errorMsg));
            }
        }

        return ValidationResults.builder().errors(errors).build();
    }

    private List<String> checkDuplicateServiceType(ServicesConfig servicesConfig) {
        // A null config or null service list counts as having no duplicates.
        if (servicesConfig == null || servicesConfig.getServices() == null) {
            return new ArrayList<>();
        }

        // Counts entries per type; for example types VCF_DEPOT, VCF_DEPOT, X give counts
        // VCF_DEPOT=2 and X=1, so only VCF_DEPOT is returned.
        final Map<String, Long> serviceTypeCounts = servicesConfig.getServices().stream()
                .collect(Collectors.groupingBy(ServiceConfig::getType, Collectors.counting()));

        return serviceTypeCounts.keySet().stream()
                .filter(key -> serviceTypeCounts.get(key) > 1)
                .toList();
    }

    private void validateAndThrowIfNull(Object obj) throws LcmException {
        if (obj == null) {
            raiseValidationExceptionWithErrMsg("ServicesConfig cannot be null");
        }
    }

    /**
     * Logs the message, then throws; callers never get control back from this method.
     */
    private void raiseValidationExceptionWithErrMsg(String errMsg) {
        log.error(errMsg);
        throw new LcmException(SERVICES_CONFIG_INVALID_DATA.withArgs(errMsg));
    }
}
