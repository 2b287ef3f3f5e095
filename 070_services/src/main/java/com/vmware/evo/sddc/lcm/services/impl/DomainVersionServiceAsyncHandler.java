package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.validation.ValidationReport;
import com.vmware.evo.sddc.common.validation.ValidationReportToValidationConverter;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.util.DomainReleaseViewValidationUtil;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationService;
import com.vmware.vcf.rest.api.model.v1.validations.Validation;

import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * Runs domain release view validations, either inline for callers that need the report now, or on
 * the validation thread pool for polled checks.
 */
@Component
@Slf4j
public class DomainVersionServiceAsyncHandler {
  @Autowired
  ValidationService validationService;

  public static final String DOMAIN_RELEASE_VIEW_VALIDATION_CHECK_DESCRIPTION = "ValidateDomainReleaseView";

  /**
   * Runs DomainReleaseView validations asynchronously, and expects to have
   * the result in the validation object. The results are not stored in the
   * db.
   *
   * @param targetDomainReleaseView The {@link DomainReleaseView} to be validated.
   * @param validation The {@link com.vmware.vcf.rest.api.model.v1.validations.Validation} object to save
   *                   validation results.
   * @param skipValidations The set of validators that the user wishes to skip.
   */
  @Async("validationThreadPoolExecutor")
  public void validateDomainTargetState(DomainReleaseView targetDomainReleaseView,
      Set<ValidationName> skipValidations, Validation validation) {
    ValidationReport validationReport = fetchValidationResults(targetDomainReleaseView, skipValidations);
    // The validation's own description is kept as the name, and the fixed check description labels
    // the single check entry.
    ValidationReportToValidationConverter.updateValidation(validationReport, validation.getDescription(),
        DOMAIN_RELEASE_VIEW_VALIDATION_CHECK_DESCRIPTION, validation);
  }

  /**
   * Generates validation report for a {@link DomainReleaseView}
   * @param targetDomainReleaseView The set of target state for upgrade.
   * @param skipValidations The set of validators that the user wishes to skip.
   * @return The set of validations response
   */
  public ValidationReport fetchValidationResults(DomainReleaseView targetDomainReleaseView,
      Set<ValidationName> skipValidations) {
    // Errors and warnings are copied into a fresh report; nothing is persisted.
    ValidationInput validationInput = DomainReleaseViewValidationUtil.getValidationInputFromDomainReleaseView(targetDomainReleaseView);
    log.info("Starting domain release view validations with input: {}", validationInput);
    ValidationResults validationResults = validationService.validate(skipValidations, validationInput);
    ValidationReport validationReport = new ValidationReport();
    validationReport.appendErrors(validationResults.getErrors().stream().toList());
    validationReport.appendWarnings(validationResults.getWarnings().stream().toList());
    return validationReport;
  }
}
