package com.vmware.evo.sddc.common.validation.util;

import com.vmware.evo.sddc.common.core.error.ErrorCause;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.ErrorResponse;
import com.vmware.evo.sddc.common.core.error.ValidationLocalizationTools;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Util class for work with {@link ErrorResponse}.
 */
@Slf4j
@Component
public class ResponseUtil {

    /**
     * Optional: with no processor beans this stays null, which decorateErrorResponse treats like
     * an empty list.
     */
    @Autowired(required = false)
    private List<ErrorResponseProcessor> processors;

    /**
     * Captured once at construction, whereas the private buildResponse reads the current locale on
     * every call through getLocale().
     */
    private Locale locale = LocaleContextHolder.getLocale();

    /**
     * Builds the nested {@link ErrorResponse} by specified {@link ErrorCode}.
     * Result of validation depends on result of each nested error response:
     * one failed nested validation causes the overall validation to fail.
     *
     * @param nestedResponses the List of nestedResponses {@link ErrorResponse}
     * @param errorCode       the {@link ErrorCode} to build response
     * @param args            the arguments of {@link ErrorCode}
     * @return the {@link ErrorResponse}
     */
    public ErrorResponse buildNestedResponse(List<ErrorResponse> nestedResponses,
                                             ErrorCode errorCode,
                                             Object... args) {
        // Only ERROR counts as a failure; WARNING and INFO children leave the parent at INFO.
        long failedValidations = nestedResponses.stream().filter(this::isValidationFailed).count();
        log.debug("Number of failed validations: {}", failedValidations);

        ErrorResponse response = buildResponse(failedValidations == 0, errorCode, args);
        // Processors run here a second time, since buildResponse already decorated the response
        // before the nested errors were attached.
        response = decorateErrorResponse(response.toBuilder()
                .nestedErrors(nestedResponses.toArray(new ErrorResponse[0]))
                .build());
        return response;
    }

    /**
     * Builds the nested {@link ErrorResponse} by specified {@link ErrorCode}.
     * Result of validation depends, like normal, on result of each nested error response,
     * but if we have WARNING, then don't fail validation for main parent.
     * <p>
     * Acts in different way comparing with buildNestedResponse.
     *
     * @param nestedResponses the List of nestedResponses {@link ErrorResponse}
     * @param errorCode       the {@link ErrorCode} to build response
     * @param args            the arguments of {@link ErrorCode}
     * @return the {@link ErrorResponse}
     */
    public ErrorResponse buildNestedResponseWithWarnings(List<ErrorResponse> nestedResponses,
                                                         ErrorCode errorCode,
                                                         Object... args) {
        int warnings = 0;
        int failed = 0;

        for (ErrorResponse response : nestedResponses) {
            // Children without a "severity" entry are counted as neither failed nor warned.
            String severity = response.getContext().get("severity");
            if (Severity.ERROR.name().equals(severity)) {
                failed++;
            } else if (Severity.WARNING.name().equals(severity)) {
                warnings++;
            }
        }

        log.debug("Number of failed/warned validations: {}/{}", failed, warnings);

        // Worst child wins: one ERROR among three WARNINGs gives ERROR; only warnings give
        // WARNING; an empty list gives INFO.
        Severity severity = failed > 0 ? Severity.ERROR : warnings > 0 ? Severity.WARNING : Severity.INFO;

        ErrorResponse response = buildResponseFromCode(errorCode, severity, args);
        log.debug("Build validation response: {}", response);

        response = decorateErrorResponse(response.toBuilder()
                .nestedErrors(nestedResponses.toArray(new ErrorResponse[0]))
                .build());
        return response;
    }

    /**
     * Builds {@link ErrorResponse} by specified {@link ErrorCode} with specified result of operation,
     * where 'true' result means that operation success and 'false' otherwise.
     * This method assigns different Severity based on result's value.
     *
     * @param result    the result
     * @param errorCode the {@link ErrorCode} to build response
     * @param args      the arguments of {@link ErrorCode}
     * @return the {@link ErrorResponse}
     */
    public ErrorResponse buildResponse(boolean result, ErrorCode errorCode, Object... args) {
        Severity severity = result ? Severity.INFO : Severity.ERROR;
        ErrorResponse validationResponse = buildResponseFromCode(errorCode, severity, args);
        log.debug("Build validation response: {}", validationResponse);
        return validationResponse;
    }

    /**
     * @param result - boolean: if true -> success, if false -> warning
     * @return a response of info severity when true and of warning severity when false
     */
    public ErrorResponse buildSuccessResponse(boolean result, ErrorCode errorCode, Object... args) {
        // Unlike buildResponse, a false result here yields WARNING rather than ERROR, so it never
        // fails a nested parent.
        Severity severity = result ? Severity.INFO : Severity.WARNING;
        ErrorResponse validationResponse = buildResponseFromCode(errorCode, severity, args);
        log.debug("Build validation response: {}", validationResponse);
        return validationResponse;
    }

    /**
     * Builds {@link ErrorResponse} by specified {@link ErrorCode} with specified result of operation,
     * where 'true' result means that operation success and 'false' otherwise.
     * This method assigns different Severity based on result's value.
     *
     * @param result      the result
     * @param errorCode   the {@link ErrorCode} to build response
     * @param errorCauses the {@link ErrorCause} array to build response
     * @param args        the arguments of {@link ErrorCode}
     * @return the {@link ErrorResponse}
     */
    public ErrorResponse buildResponseWithExceptionCause(boolean result, ErrorCode errorCode,
                                                         ErrorCause[] errorCauses, Object... args) {
        Severity severity = result ? Severity.INFO : Severity.ERROR;
        ErrorResponse validationResponse =
                buildResponseFromCodeAndErrorCause(errorCode, errorCauses, severity, args);
        log.debug("Build validation response: {}", validationResponse);
        return validationResponse;
    }

    /**
     * Builds {@link ErrorResponse} by specified {@link ErrorCode} and {@link Severity}.
     *
     * @param errorCode the {@link ErrorCode} to build response
     * @param severity  the {@link Severity}
     * @param args      the arguments of {@link ErrorCode}
     * @return the {@link ErrorResponse}
     */
    public ErrorResponse buildResponseFromCode(ErrorCode errorCode, Severity severity, Object... args) {
        return buildResponse(errorCode.withArgs(args).buildErrorResponse(locale), errorCode, null, severity, args);
    }

    /**
     * Builds {@link ErrorResponse} by specified {@link ErrorCode} and {@link Severity} with adding the extra
     * context to main payload.
     *
     * @param errorCode    the {@link ErrorCode} to build response
     * @param extraContext the {@link ErrorResponse} main context
     * @param severity     the {@link Severity}
     * @param args         the arguments of {@link ErrorCode}
     * @return the {@link ErrorResponse}
     */
    public ErrorResponse buildResponseFromCode(ErrorCode errorCode,
                                               Map<String, String> extraContext,
                                               Severity severity,
                                               Object... args) {
        return buildResponse(errorCode.withArgs(args).buildErrorResponse(locale), errorCode, extraContext, severity,
                args);
    }

    /**
     * Builds {@link ErrorResponse} by specified {@link ErrorCode}, {@link ErrorCause}s and {@link Severity}.
     *
     * @param errorCode   the {@link ErrorCode} to build response
     * @param errorCauses the {@link ErrorCause} array to build response
     * @param severity    the {@link Severity}
     * @param args        the arguments of {@link ErrorCode}
     * @return the {@link ErrorResponse}
     */
    public ErrorResponse buildResponseFromCodeAndErrorCause(ErrorCode errorCode,
                                                            ErrorCause[] errorCauses,
                                                            Severity severity,
                                                            Object... args) {
        return buildResponse(
                errorCode.withArgs(args).withErrorCauses(errorCauses).buildErrorResponse(locale), errorCode, null,
                severity, args);
    }

    /**
     * Checks if validation step was failed or not.
     *
     * @param response methods under check
     * @return 'true' when validation was failed or 'false' otherwise
     */
    public boolean isValidationFailed(ErrorResponse response) {
        // Compares the context string, not an enum, so responses built with a null severity are
        // never treated as failed.
        return Severity.ERROR.name().equals(response.getContext().get("severity"));
    }

    /**
     * Gives the current locale, falling back to the default locale.
     * @return the {@link Locale}
     */
    public Locale getLocale() {
        Locale locale = LocaleContextHolder.getLocale();
        log.trace("Locale from LocaleContextHolder - {}", locale);

        // Guards a null from the holder so message lookup always receives a locale.
        if (locale == null) {
            locale = Locale.getDefault();
        }

        return locale;
    }

    private ErrorResponse buildResponse(ErrorResponse response, ErrorCode errorCode,
                                        Map<String, String> extraContext, Severity severity,
                                        Object... args) {
        String localizedMessage = "";
        String errorCodeString = "";
        Locale locale = getLocale();
        // A non-empty context from the built response is reused and written into directly; only an
        // empty or null one is replaced by a fresh map.
        Map<String, String> context = CollectionUtils.isEmpty(response.getContext())
                ? new HashMap<>()
                : response.getContext();

        if (extraContext != null) {
            // Extra entries are added before "severity" is set, so a "severity" key in
            // extraContext is overwritten whenever a severity is given.
            context.putAll(extraContext);
        }
        if (severity == null) {
            // Without a severity the code and message stay unprefixed, and no "severity" entry is
            // written, so the response counts as neither failed nor warned.
            localizedMessage = ValidationLocalizationTools.getLocalizedMessage(locale, errorCode, args);
            errorCodeString = errorCode.getCode();
        } else {
            context.put("severity", severity.name());
            switch (severity) {
                case INFO:
                    localizedMessage =
                            ValidationLocalizationTools.getLocalizedInfoMessage(locale, errorCode, args);
                    errorCodeString = ValidationLocalizationTools.buildInfoMessageKey(errorCode.getCode());
                    break;
                case WARNING:
                    localizedMessage =
                            ValidationLocalizationTools.getLocalizedWarningMessage(locale, errorCode, args);
                    errorCodeString = ValidationLocalizationTools.buildWarningMessageKey(errorCode.getCode());
                    break;
                case ERROR:
                    localizedMessage =
                            ValidationLocalizationTools.getLocalizedErrorMessage(locale, errorCode, args);
                    errorCodeString = ValidationLocalizationTools.buildErrorMessageKey(errorCode.getCode());
                    break;
                default:
                    break;
            }
            // Falls back to the plain message when no severity-specific text exists, so the
            // message is never left as the empty initial value.
            if (!StringUtils.hasText(localizedMessage)) {
                localizedMessage = ValidationLocalizationTools.getLocalizedMessage(locale, errorCode, args);
            }
            // Same fallback for the code: an empty prefixed key is replaced by the raw error code.
            if (!StringUtils.hasText(errorCodeString)) {
                errorCodeString = errorCode.getCode();
            }
        }

        return decorateErrorResponse(response.toBuilder()
                .message(localizedMessage)
                .errorCode(errorCodeString)
                .context(context)
                .build());
    }

    /**
     * Processors are applied in list order, each receiving the previous one's output; with none
     * injected the response is returned unchanged.
     */
    public ErrorResponse decorateErrorResponse(ErrorResponse response) {
        if (CollectionUtils.isEmpty(processors)) {
            return response;
        }

        for (ErrorResponseProcessor processor : processors) {
            response = processor.processErrorResponse(response);
        }

        return response;
    }
}
