package com.vmware.vcf.rest.api.model.v1.common;

import com.vmware.evo.sddc.common.core.error.LocalizableErrorResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Error response converter.
 */
public final class ErrorResponseConverter {

    private ErrorResponseConverter() {}

    /**
     * Convert list of error responses from @{@link com.vmware.evo.sddc.common.core.error.ErrorResponse} to list of error responses.
     *
     * @param errorResponses
     *         List of error responses to be converted
     * @return List of error responses
     */
    public static List<ErrorResponse> toErrorResponse(final List<com.vmware.evo.sddc.common.core.error.ErrorResponse> errorResponses) {
        return toErrorResponse(errorResponses, null);
    }

    /**
     * Convert list of error responses from @{@link com.vmware.evo.sddc.common.core.error.ErrorResponse} to list of error responses.
     *
     * @param errorResponses
     *         List of error responses to be converted
     * @param locale
     *         @{@link Locale} locale of the localized message
     * @return List of error responses
     */
    public static List<ErrorResponse> toErrorResponse(final List<com.vmware.evo.sddc.common.core.error.ErrorResponse> errorResponses,
            Locale locale) {
        // A null list is not accepted and fails on stream(); an empty list yields an empty list.
        return errorResponses.stream().map(errorResponse -> toErrorResponse(errorResponse, locale)).collect(Collectors.toList());
    }

    /**
     * Convert {@link com.vmware.evo.sddc.common.core.error.ErrorResponse} to an error response.
     *
     * @param errorResponse
     *         The error response
     * @return An error response
     */
    public static ErrorResponse toErrorResponse(final com.vmware.evo.sddc.common.core.error.ErrorResponse errorResponse) {
        return toErrorResponse(errorResponse, null);
    }

    /**
     * Convert {@link com.vmware.evo.sddc.common.core.error.ErrorResponse}
     * to a localized {@link ErrorResponse}.
     *
     * @param errorResponse
     *         The error response
     * @param locale
     *         Locale of the localized message
     * @return An error response
     */
    public static ErrorResponse toErrorResponse(final com.vmware.evo.sddc.common.core.error.ErrorResponse errorResponse,
                                                 Locale locale) {
        // Stays null when the source has no causes, so the field is left out of the serialized
        // response instead of appearing as an empty array.
        ErrorCause[] causeArr = null;
        com.vmware.evo.sddc.common.core.error.ErrorCause[] causes = errorResponse.getCause();
        if (Objects.nonNull(causes)) {
            List<ErrorCause> causeList = Stream.of(causes)
                    .map(cause -> getErrorCause(cause, locale))
                    .toList();
            // Sizing the target array to the source length lets toArray fill it in place; the
            // mapped list always has exactly one entry per source cause.
            causeArr = causeList.toArray(new ErrorCause[causes.length]);
        }

        ErrorResponse[] nestedErrorResponses = null;
        com.vmware.evo.sddc.common.core.error.ErrorResponse[] nestedErrors = errorResponse.getNestedErrors();
        if (Objects.nonNull(nestedErrors)) {
            // Nested errors are converted recursively with the same locale, so the whole error
            // tree is localized consistently. A null nested array stays null rather than becoming
            // empty.
            List<ErrorResponse> nestedList = toErrorResponse(Arrays.asList(nestedErrors), locale);
            nestedErrorResponses = nestedList.toArray(new ErrorResponse[0]);
        }

        String message = errorResponse.getMessage();
        String remediationMessage = errorResponse.getRemediationMessage();
        // Localized text replaces the plain message only when the source is a
        // LocalizableErrorResponse and a locale is given; otherwise the message and remediation
        // text pass through unchanged.
        if (errorResponse instanceof LocalizableErrorResponse localizableErrorResponse && Objects.nonNull(locale)) {
            message = localizableErrorResponse.getLocalizedMessage(locale);
            remediationMessage = localizableErrorResponse.getLocalizedRemediationMessage(locale);
        }

        // errorType, notifications, label and remediationUrl are never set here, so they stay null
        // and are omitted from JSON output.
        return ErrorResponse.builder()
                .errorCode(errorResponse.getErrorCode())
                .arguments(errorResponse.getArguments())
                .context(errorResponse.getContext())
                .message(message)
                .remediationMessage(remediationMessage)
                .causes(causeArr)
                .nestedErrors(nestedErrorResponses)
                .referenceToken(errorResponse.getReferenceToken())
                .build();
    }

    /**
     * Without a locale the cause keeps its plain message; with one, the locale-specific message is
     * used.
     */
    private static ErrorCause getErrorCause(final com.vmware.evo.sddc.common.core.error.ErrorCause cause, Locale locale) {
        String message = cause.getMessage();
        if (locale != null) {
            message = cause.getMessage(locale);
        }
        return new ErrorCause(cause.getType(), message);
    }

}
