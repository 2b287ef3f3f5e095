package com.vmware.evo.sddc.common.validation;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.common.core.error.ErrorResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * The errors and warnings a validation found, and their localized error responses.
 */
public class ValidationReport {

    private final List<ErrorCode> errors = new ArrayList<>();

    private final List<ErrorCode> warnings = new ArrayList<>();

    public void appendErrors(List<? extends ErrorCode> errorCodes) {
        errors.addAll(errorCodes);
    }

    public void appendWarnings(List<? extends ErrorCode> warningCodes) {
        warnings.addAll(warningCodes);
    }

    public boolean hasValidationErrors() {
        return !errors.isEmpty();
    }

    public List<ErrorCode> getValidationErrors() {
        // This returns the list itself rather than a copy, so changes made by the caller alter
        // this report.
        return errors;
    }

    public boolean hasValidationWarnings() {
        return !warnings.isEmpty();
    }

    public List<ErrorResponse> getValidationErrorResponse(Locale locale) {
        return toResponses(errors, locale);
    }

    public List<ErrorResponse> getValidationWarningResponse(Locale locale) {
        return toResponses(warnings, locale);
    }

    private static List<ErrorResponse> toResponses(List<ErrorCode> codes, Locale locale) {
        return codes.stream()
                .map(code -> (code instanceof ErrorCodePack pack ? pack : code.withArgs()).buildErrorResponse(locale))
                .collect(Collectors.toList());
    }
}
