package com.vmware.evo.sddc.common.core.error;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * Base class for all recognized exceptions that has also a specific error code and context information.
 * <p>
 * This class gathers the information from its cause chain (when available) and stores it as {@code ErrorCause} instances
 * in order to present a correct stack within exception and to help with error localization.
 */
public class LocalizableRuntimeException extends RuntimeException {
    /**
     * The context map, error pack and reference token are captured once at construction; the
     * reference token is the only one changed afterwards.
     */
    private static final long serialVersionUID = -6239100215214513329L;

    private final int statusCode;
    // make this field accessible from sub-classes
    protected ErrorCodePack errorPack;
    private final Map<String, String> context;
    private String referenceToken;
    private String localizedMessage;

    /**
     * Creates a new instance for the given internal message; a trailing {@code Throwable} argument is used as cause.
     *
     * @param statusCode           the Http Status Code that best describes the error
     * @param errorCode            the error code that best describes the exception
     * @param internalMessage      the internal error message pattern
     * @param internalArgsAndCause the message arguments, optionally followed by the cause
     */
    public LocalizableRuntimeException(int statusCode, ErrorCode errorCode, String internalMessage, Object... internalArgsAndCause) {
        this(statusCode, errorCode, null, internalMessage, internalArgsAndCause);
    }

    public LocalizableRuntimeException(int statusCode, ErrorCode errorCode, Map<String, String> context, String internalMessage,
                                       Object... internalArgsAndCause) {
        // arrayFormat treats a trailing Throwable argument as the cause when it is not consumed by
        // a placeholder; it then becomes the exception's cause through the tuple.
        this(statusCode, errorCode, context, MessageFormatter.arrayFormat(internalMessage, internalArgsAndCause));
    }

    protected LocalizableRuntimeException(int statusCode, ErrorCode errorCode, Map<String, String> context,
                                          FormattingTuple internalMessageTuple) {
        // A null localized message means getLocalizedMessage falls back to building one from the
        // error pack.
        this(statusCode, errorCode, context, internalMessageTuple.getThrowable(), internalMessageTuple.getMessage(), null);
    }

    public LocalizableRuntimeException(int statusCode, String localizedMessage, ErrorCode errorCode, String internalMessage,
                                       Object... internalArgsAndCause) {
        // The localizedMessage string is passed after internalMessage to select the overload with
        // a separate localized message rather than treating it as a format argument.
        this(statusCode, errorCode, null, internalMessage, localizedMessage, internalArgsAndCause);
    }

    public LocalizableRuntimeException(int statusCode, ErrorCode errorCode, Map<String, String> context, String internalMessage,
                                       String localizedMessage, Object... internalArgsAndCause) {
        this(statusCode, errorCode, context, MessageFormatter.arrayFormat(internalMessage, internalArgsAndCause), localizedMessage);
    }

    protected LocalizableRuntimeException(int statusCode, ErrorCode errorCode, Map<String, String> context,
                                          FormattingTuple internalMessageTuple, String localizedMessage) {
        this(statusCode, errorCode, context, internalMessageTuple.getThrowable(), internalMessageTuple.getMessage(), localizedMessage);
    }

    /**
     * Creates a new instance for the given internal message and cause.
     * <p>
     * This method allows to include additional context information. Also, this method is similar to the corresponding
     * RunTimeException constructor but has also the advantage of being able to retrieve additional useful context information.
     *
     * @param statusCode              the Http Status Code that best describes the error
     * @param errorCode               the error code that best describes the exception
     * @param context                 the relevant context information
     * @param cause                   the underlying cause
     * @param internalMessage         the internal error message associated with this exception
     * @param localizedMessage        an optional already localized message
     */
    public LocalizableRuntimeException(int statusCode, ErrorCode errorCode, Map<String, String> context, Throwable cause, String internalMessage,
                                       String localizedMessage) {
        super(internalMessage, cause);

        this.statusCode = statusCode;
        // use value provided by errorCode, if provided, or opt for a generic one by default
        if (null == errorCode) {
            // A missing error code falls back to the generic runtime error so errorPack is never
            // built from null.
            errorCode = CoreErrorCodes.VCF_RUNTIME_ERROR;
        }

        // Filling in additionalContextAttributes
        if (context != null) {
            // A caller-supplied context is stored as given and replaces the error code's extra
            // attributes entirely; the two are not merged.
            this.context = (context);
        } else {
            this.context = toStringMap(errorCode.provideExtraContextAttributes());
        }

        // Generating reference id
        referenceToken = generateReferenceToken();

        this.localizedMessage = localizedMessage;
        // Causes are extracted before the pack is built because the pack takes them as part of its
        // fixed state.
        ErrorCause[] errorCauses = extractErrorCauses(cause);
        errorPack = errorCode.withArgs().withContext(this.context).withReferenceToken(referenceToken).withErrorCauses(errorCauses);
    }

    private Map<String, String> toStringMap(Map<String, Object> map) {
        // Values are converted to strings for the context; Collectors.toMap throws on a null
        // converted value or on duplicate keys.
        return map == null ? null : map.entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> ToStringConverter.toString(e.getValue())));
    }

    /**
     * Returns the HTTP status code
     *
     * @return the HTTP status code
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns the error pack that allows to format a localized error message, descriptive remediation message and other error information.
     *
     * @return the error pack
     */
    public ErrorCodePack getErrorPack() {
        return errorPack;
    }

    /**
     * Returns the Evo error code.
     *
     * @return the Evo error code
     */
    public ErrorCode getErrorCode() {
        return errorPack.getErrorCode();
    }

    /**
     * Returns the arguments that should be provided to the error message.
     *
     * @return the arguments that should be provided to the error message
     */
    public Object[] getArguments() {
        return errorPack.getArguments();
    }

    /**
     * Returns the reference token associated with this exception (generated automatically when created).
     *
     * @return the reference token associated with this exception
     */
    public String getReferenceToken() {
        return referenceToken;
    }

    @Override
    public String getMessage() {
        // Overridden so the log message falls back to the pack's default text when no internal
        // message was given.
        return getInternalErrorMessage();
    }

    /**
     * Returns the (internal) error message (not intended to be exposed but rather to be used for the logs)
     *
     * @return the (internal) error message (not intended to be exposed but rather to be used for the logs)
     */
    public String getInternalErrorMessage() {
        String message = super.getMessage();

        if (message == null) {
            message = errorPack.buildDefaultMessage();
        }
        return message;
    }

    /**
     * Generates a reference token
     *
     * @return a reference token
     */
    private String generateReferenceToken() {
        return RandomReferenceTokenGenerator.getInstance().generateReferenceToken();
    }

    @Override
    public String getLocalizedMessage() {
        return getLocalizedMessage(Locale.getDefault());
    }

    /**
     * Returns the localized error message using the given locale.
     *
     * @param locale the locale to use
     * @return the localized error message
     */
    public String getLocalizedMessage(Locale locale) {
        // A non-blank localized message passed at construction wins over the pack, whatever locale
        // is asked for.
        return StringUtils.isNotBlank(localizedMessage) ? localizedMessage : errorPack.buildLocalizedMessage(locale);
    }

    private ErrorCause[] extractErrorCauses(Throwable ex) {
        List<ErrorCause> causes = new ArrayList<>();
        ErrorCause errorCause;
        ErrorCodePack pack;
        Throwable cause = ex;
        Throwable newCause;
        String type;
        String message;

        // Walks the whole cause chain, outermost first, recording each throwable's class name,
        // message and, for localizable ones, its error pack.
        while (cause != null) {
            type = cause.getClass().getName();
            message = cause.getMessage();
            pack = null;
            if (cause instanceof LocalizableRuntimeException) {
                pack = ((LocalizableRuntimeException) cause).errorPack;
            }
            errorCause = ErrorCause.builder().type(type).message(message).pack(pack).build();
            causes.add(errorCause);

            newCause = cause.getCause();
            // check if we have not reached the deepest point
            if (cause.equals(newCause)) {
                break;
            }
            cause = newCause;
        }

        // Null, not an empty array, is passed on when there is no cause at all.
        if (causes.isEmpty()) {
            return null;
        } else {
            ErrorCause arrCauses[] = causes.toArray(new ErrorCause[0]);
            return arrCauses;
        }
    }

    /**
     * Returns the localized remediation message using the given locale.
     *
     * @param locale the locale to use
     * @return the localized remediation message
     */
    public String getLocalizedRemediationMessage(Locale locale) {
        return errorPack.buildLocalizedRemediationMessage(locale);
    }

    /**
     * Returns the corresponding {@code ErrorResponse} instance representing this exception using the default locale to localize the error
     * message. Notice that the error message in the other elements of the errorCause member which are {@code LocalizableException} instances
     * are not localized. If you intend to localize the other instances of the error cause, consider using {@code
     * getLocalizableErrorResponseWithLocalizableNestedErrors}.
     * <p>
     * This method is to be used when there is no information stored within the formatted messages and when the returned {@code
     * ErrorResponse} instance will not be union merged with another {@code ErrorResponse} instance.
     *
     * @return a localized {@code ErrorResponse} representing this exception
     */
    public ErrorResponse getErrorResponse() {
        return getErrorResponse(Locale.getDefault());
    }

    /**
     * Returns the corresponding {@code ErrorResponse} instance representing this exception using the given locale to localize the error
     * message. Notice that the error message in the other elements of the errorCause member which are {@code LocalizableException} instances
     * are not localized. If you intend to localize the other instances of the error cause, consider using {@code
     * getLocalizableErrorResponseWithLocalizableNestedErrors}.
     * <p>
     * This method is to be used when there is no information stored within the formatted messages and when the returned {@code
     * ErrorResponse} instance will not be union merged with another {@code ErrorResponse} instance.
     *
     * @param locale the locale to use
     * @return a localized {@code ErrorResponse} representing this exception
     */
    public ErrorResponse getErrorResponse(Locale locale) {
        return errorPack.buildErrorResponse(locale);
    }

    /**
     * Returns the corresponding {@code LocalizableErrorResponse} instance representing this exception using the default locale.
     * <p>
     * Use this method if you intend to user the union merge mechanism which supports recombining remote error responses with the exception's
     * local error contexts afterwards. If you intend to localize the nested errors as well, consider using {@code
     * getLocalizableErrorResponseWithLocalizableNestedErrors}.
     *
     * @return the localized {@code LocalizableErrorResponse} instance representing this exception
     */
    public LocalizableErrorResponse getLocalizableErrorResponse() {
        return getLocalizableErrorResponse(Locale.getDefault());
    }

    /**
     * Returns the corresponding {@code LocalizableErrorResponse} instance representing this exception using the given locale.
     * <p>
     * Use this method if you intend to user the union merge mechanism which supports recombining remote error responses with the exception's
     * local error contexts afterwards. If you intend to localize the nested errors as well, consider using {@code
     * getLocalizableErrorResponseWithLocalizableNestedErrors}.
     *
     * @param locale the locale to use
     * @return the localized {@code LocalizableErrorResponse} instance representing this exception
     */
    public LocalizableErrorResponse getLocalizableErrorResponse(Locale locale) {
        return errorPack.buildLocalizableErrorResponse(locale);
    }

    /**
     * Returns the corresponding {@code LocalizableErrorResponse} instance representing this exception using the default locale.
     * <p>
     * This method ensures that the nested errors are localized as well.
     * <p>
     * Use this method if you intend to user the union merge mechanism which supports recombining remote error responses with the exception's
     * local error contexts afterwards.
     *
     * @return the localized {@code LocalizableErrorResponse} instance representing this exception
     */
    public LocalizableErrorResponse getLocalizableErrorResponseWithLocalizableNestedErrors() {
        return getLocalizableErrorResponseWithLocalizableNestedErrors(Locale.getDefault());
    }

    /**
     * Returns the corresponding {@code LocalizableErrorResponse} instance representing this exception using the given locale.
     * <p>
     * This method ensures that the nested errors are localized as well.
     * <p>
     * Use this method if you intend to user the union merge mechanism which supports recombining remote error responses with the exception's
     * local error contexts afterwards.
     *
     * @param locale the locale to use
     * @return the localized {@code LocalizableErrorResponse} instance representing this exception
     */
    public LocalizableErrorResponse getLocalizableErrorResponseWithLocalizableNestedErrors(Locale locale) {
        return errorPack.buildLocalizableErrorResponseWithLocalizableNestedErrors(locale);
    }

    /**
     * @param referenceToken the new reference token
     */
    void setReferenceToken(String referenceToken) {
        this.referenceToken = referenceToken;
        // The pack is rebuilt with the new token, otherwise responses built from it would still
        // show the token generated at construction.
        errorPack = errorPack.withReferenceToken(referenceToken);
    }
}
