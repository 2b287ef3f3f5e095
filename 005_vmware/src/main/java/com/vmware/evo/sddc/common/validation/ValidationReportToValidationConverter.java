package com.vmware.evo.sddc.common.validation;

import com.vmware.vcf.rest.api.model.v1.common.ErrorResponseConverter;
import com.vmware.vcf.rest.api.model.v1.validations.Validation;
import com.vmware.vcf.rest.api.model.v1.validations.ValidationCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ValidationReportToValidationConverter {

    /**
     * Converts a validationReport to a Validation Object
     *
     * @param validationReport    the validation report
     * @param validationDesc      the validation description
     * @param validationCheckDesc the validation check description
     * @return the validation Object
     */
    public static Validation toValidation(ValidationReport validationReport,
                                          String validationDesc,
                                          String validationCheckDesc) {
        // Only a report with errors yields a FAILED result here; a null report, or one with
        // warnings only, falls through to the completed-with-results path below.
        if (validationReport != null && validationReport.hasValidationErrors()) {
            // The id is a fresh random UUID on every call, so two conversions of the same report
            // never share an id.
            return Validation.builder()
                    .id(UUID.randomUUID().toString())
                    .description(validationDesc)
                    .executionStatus("COMPLETED")
                    .resultStatus("FAILED")
                    .validationChecks(toValidationCheck(validationReport))
                    .build();
        }
        // Passing a null validation makes the helper build a new one, so this branch also returns
        // a fresh object with a random id.
        return createOrUpdateValidationWithResults(
                validationDesc,
                validationCheckDesc,
                null,
                validationReport);
    }

    /**
     * Updates validation when a new validation report is generated
     *
     * @param validationReport    the validation report
     * @param validationDesc      the validation description
     * @param validationCheckDesc the validation check description
     * @param validation          the validation instance
     */
    public static void updateValidation(ValidationReport validationReport,
                                        String validationDesc,
                                        String validationCheckDesc,
                                        Validation validation) {
        // A null report leaves the given validation untouched; it is not marked complete.
        if (validationReport != null) {
            // The returned object is ignored because the helper mutates the passed validation in
            // place when it is non-null.
            createOrUpdateValidationWithResults(
                    validationDesc,
                    validationCheckDesc,
                    validation,
                    validationReport);
        }
    }

    /**
     * Converts the errors and warnings of a report to validation checks
     *
     * @param validationReport - Validation Report object
     * @return List<ValidationCheck> - List of Validation Check
     */
    public static List<ValidationCheck> toValidationCheck(ValidationReport validationReport) {
        // Returns an empty mutable list for a null report or one with neither errors nor warnings.
        if (validationReport == null
                || (!validationReport.hasValidationErrors() && !validationReport.hasValidationWarnings())) {
            return new ArrayList<>();
        }
        // Messages are resolved in the locale of the current request thread, so the same report
        // can give different text per caller.
        Locale locale = LocaleContextHolder.getLocale();
        // Errors come first, then warnings, and every check is FAILED; only severity tells them
        // apart. The result of toList is unmodifiable.
        return Stream
                .concat(validationReport.getValidationErrorResponse(locale).stream()
                        .map(er -> ValidationCheck.builder()
                                .errorResponse(ErrorResponseConverter.toErrorResponse(er))
                                .resultStatus("FAILED")
                                .severity("ERROR")
                                .build()),
                        validationReport.getValidationWarningResponse(locale).stream()
                                .map(er -> ValidationCheck.builder()
                                        .errorResponse(ErrorResponseConverter.toErrorResponse(er))
                                        .resultStatus("FAILED")
                                        .severity("WARNING")
                                        .build())).toList();
    }

    /**
     * creates or updates a validation object with validation results
     *
     * @param validationDesc      the description of the validation
     * @param validationCheckDesc the validation check Desc
     * @param validation          the validation object that needs to be updated
     * @param validationReport    the validation report
     * @return the validation object
     */
    public static Validation createOrUpdateValidationWithResults(String validationDesc,
                                                                 String validationCheckDesc,
                                                                 Validation validation,
                                                                 ValidationReport validationReport) {
        // Checks are computed before any validation is created, so a null report simply yields an
        // empty check list.
        List<ValidationCheck> validationChecks = toValidationCheck(validationReport);
        if (validation == null) {
            validation = Validation.builder()
                    .id(UUID.randomUUID().toString())
                    .description(validationDesc)
                    .build();
        }
        // The final result status is decided by markAsCompleteWithResult from the checks, not set
        // here.
        validation.markAsCompleteWithResult(validationChecks);
        return validation;
    }

    /**
     * Converts validation report to Validation with ValidationId and execution status
     *
     * @param validationReport    the validation report
     * @param validationDesc      the description of the validation
     * @param executionStatus     the execution status of the validation
     * @param validationId        the validation ID
     * @return refreshed @Validation object
     */
    public static Validation toValidationWithValidationId(ValidationReport validationReport,
                                                          String validationDesc,
                                                          String executionStatus,
                                                          String validationId) {
        // A report with only warnings counts as success, and its warning checks are dropped along
        // with everything else.
        if (validationReport != null && validationReport.hasValidationErrors()) {
            return getValidationResult(
                    validationDesc,
                    validationId,
                    executionStatus,
                    "FAILED",
                    toValidationCheck(validationReport));
        }

        // No errors: report success without any checks
        return getValidationResult(
                validationDesc,
                validationId,
                executionStatus,
                "SUCCEEDED",
                Collections.emptyList());
    }

    /**
     * Gets a new Validation object after execution
     *
     * @param validationDesc ----> the description of the validation
     * @param validationId   -----> validation ID
     * @param executionStatus ---------> execution Status of validation
     * @param validationResultStatus  ---> validation Result
     * @param validationChecks   --> Validation checks associated with the validation
     * @return refreshed @Validation object
     */
    public static Validation getValidationResult(String validationDesc,
                                                 String validationId,
                                                 String executionStatus,
                                                 String validationResultStatus,
                                                 List<ValidationCheck> validationChecks) {
        // The caller supplies the id, so unlike the other builders this one keeps an existing
        // validation id.
        return Validation.builder()
                .id(validationId)
                .description(validationDesc)
                .executionStatus(executionStatus)
                .resultStatus(validationResultStatus)
                .validationChecks(validationChecks)
                .build();
    }
}
