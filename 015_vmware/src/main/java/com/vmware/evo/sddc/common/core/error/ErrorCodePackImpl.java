/*
 * Holds an error code with its arguments or argument details, plus optional context, nested
 * errors, causes and a reference token, and turns them into plain, localized or default messages
 * and error responses. Arguments are converted to strings once and cached, and every message and
 * response reuses that cached array. Message text is looked up through ErrorLocalizationTools
 * using the error code's bundle and component. Response builders recurse into nested packs and
 * localize each cause. The with* methods return new instances (through toBuilder or the error
 * code) and leave this one unchanged.
 */
package com.vmware.evo.sddc.common.core.error;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Bundles an error code with its arguments, optional argument details, context, nested errors,
 * causes and a reference token, and builds (localized) messages and error responses from them.
 */
@Builder(toBuilder = true)
@Getter
@AllArgsConstructor
@EqualsAndHashCode
public class ErrorCodePackImpl implements ErrorCodePack {

    private static final long serialVersionUID = -3110772427412652047L;
    private final ErrorCode errorCode;
    private final Object[] arguments;
    private final ArgumentDetails argumentDetails;
    @JsonIgnore
    private final transient ClassLoader classLoader;
    /**
     * Caller-supplied entries; in responses they override same-named entries from
     * errorCode.provideExtraContextAttributes().
     */
    private Map<String, String> context;
    private ErrorCodePack[] nestedErrors;
    private ErrorCause[] errorCauses;
    private String referenceToken;

    // lazily filled by getStringArguments()
    @Builder.Default
    private volatile String[] stringArgs = null;

    /**
     * The class loader is taken from the error code's own class, so errorCode must not be null
     * here.
     */
    public ErrorCodePackImpl(ErrorCode errorCode, Object[] arguments) {
        this(errorCode, arguments, null, errorCode.getClass().getClassLoader());
    }

    public ErrorCodePackImpl(ErrorCode errorCode, ArgumentDetails argumentDetails) {
        this(errorCode, null, argumentDetails, errorCode.getClass().getClassLoader());
    }

    /**
     * Context, nested errors, causes and reference token stay null, and the string cache starts
     * empty.
     */
    public ErrorCodePackImpl(ErrorCode errorCode, Object[] arguments, ArgumentDetails argumentDetails, ClassLoader classLoader) {
        this.errorCode = errorCode;
        this.arguments = arguments;
        this.argumentDetails = argumentDetails;
        this.classLoader = classLoader;
    }

    /**
     * The adapter is stored as the error code itself, with no argument details.
     */
    public ErrorCodePackImpl(final ErrorCodeAdapter errorCodeAdapter, Object[] arguments, ClassLoader classLoader) {
        this(errorCodeAdapter, arguments, null, classLoader);
    }

    @Override
    public String getCode() {
        return errorCode.getCode();
    }

    @Override
    public String getBundleName() {
        return errorCode.getBundleName();
    }

    @Override
    public String getComponent() {
        return errorCode.getComponent();
    }

    @Override
    public ArgumentDetails getArgumentDetails() {
        return argumentDetails;
    }

    @Override
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public Object[] getArguments() {
        return arguments;
    }

    @Override
    public String[] getStringArguments() {
        // Not synchronized: two threads may both build the array, but each builds it from the same
        // arguments, so either result is kept without harm. A null arguments array gives an
        // empty array.
        if (stringArgs == null) {
            // The cache is filled on first use, so changes made to the arguments array after that
            // call are not reflected in later messages.
            stringArgs = buildStringArgs(arguments);
        }
        return stringArgs;
    }

    private String[] buildStringArgs(Object[] arguments) {
        if (arguments == null) {
            return new String[0];
        }
        // One string per argument in the same order, e.g. {5, "host"} becomes a two-element array.
        return Arrays.stream(arguments).map(ToStringConverter::toString).toArray(String[]::new);
    }

    @Override
    public String buildDefaultMessage() {
        final String[] stringArguments = getStringArguments();
        // Uses the bundle's default message without a locale; ErrorLocalizationTools passes null
        // through when the key is not found.
        return ErrorLocalizationTools.getDefaultMessage(errorCode, stringArguments);
    }

    @Override
    public String buildLocalizedMessage(final Locale locale) {
        final String[] stringArguments = getStringArguments();
        return ErrorLocalizationTools.getLocalizedMessage(locale, errorCode, stringArguments);
    }

    @Override
    public String buildLocalizedRemediationMessage(final Locale locale) {
        final String[] stringArguments = getStringArguments();
        return ErrorLocalizationTools.getLocalizedRemediationMessage(
                locale, errorCode, stringArguments);
    }

    @Override
    public ClassLoader getClassLoader() {
        return classLoader;
    }

    @Override
    public ErrorCodePack withArgs(Object... arguments) {
        // Null or empty arguments keep this instance; otherwise the new pack is built by the error
        // code, not copied through toBuilder like the other with* methods.
        if (arguments == null || arguments.length == 0)
            return this;

        return errorCode.withArgs(arguments);
    }

    @Override
    public ErrorCodePack withArgDetails(ArgumentDetails argumentDetails) {
        if (argumentDetails == null)
            return this;

        return errorCode.withArgDetails(argumentDetails);
    }

    @Override
    public ErrorResponse buildErrorResponse(Locale locale) {
        ErrorResponse[] nestedErrorResponses = buildNestedErrorResponses(locale);
        ErrorCause[] errorCauses = buildErrorCauses(locale);
        Map<String, String> responseContext = getErrorResponseContext(context);
        String errorCode = getErrorCode().getCode();
        // Calling buildLocalizedMessage here also fills the stringArgs cache, which the severity
        // branches and the response builder below read directly from the field.
        String message = buildLocalizedMessage(locale);
        String remediationMessage = buildLocalizedRemediationMessage(locale);
        // a severity in the context selects the matching validation message and key
        if (MapUtils.isNotEmpty(responseContext)) {
            final String severity = responseContext.get("severity");
            if (StringUtils.isNotBlank(severity)) {
                // Matching is exact and case-sensitive; any other value, such as "warning", keeps
                // the plain message and code.
                switch (severity) {
                    case "INFO":
                        message = ValidationLocalizationTools.getLocalizedInfoMessage(locale, getErrorCode(), this.stringArgs);
                        errorCode = ValidationLocalizationTools.buildInfoMessageKey(getErrorCode().getCode());
                        break;
                    case "WARNING":
                        message = ValidationLocalizationTools.getLocalizedWarningMessage(locale, getErrorCode(), this.stringArgs);
                        errorCode = ValidationLocalizationTools.buildWarningMessageKey(getErrorCode().getCode());
                        break;
                    case "ERROR":
                        message = ValidationLocalizationTools.getLocalizedErrorMessage(locale, getErrorCode(), this.stringArgs);
                        errorCode = ValidationLocalizationTools.buildErrorMessageKey(getErrorCode().getCode());
                        break;
                }
            }
        }
        // A blank validation message, e.g. when the severity-specific key has no bundle entry,
        // falls back to the normal localized message.
        if (StringUtils.isBlank(message))
            message = buildLocalizedMessage(locale);
        if (StringUtils.isBlank(errorCode))
            errorCode = getErrorCode().getCode();
        // The remediation message always comes from the plain remediation key, whatever the
        // severity.
        return ErrorResponse.builder()
                .errorCode(errorCode)
                .message(message)
                .remediationMessage(remediationMessage)
                .arguments(stringArgs)
                .context(responseContext)
                .nestedErrors(nestedErrorResponses)
                .cause(errorCauses)
                .referenceToken(referenceToken)
                .build();
    }

    @Override
    public LocalizableErrorResponse buildLocalizableErrorResponse(Locale locale) {
        final String[] stringArgs = getStringArguments();
        ErrorResponse[] nestedErrorResponses = buildNestedErrorResponses(locale);
        ErrorCause[] errorCauses = buildErrorCauses(locale);
        // Unlike buildErrorResponse, the error code field is passed as is and no severity lookup
        // is done; nested errors are plain ErrorResponses.
        return LocalizableErrorResponse.localizableBuilder()
                .errorCode(errorCode)
                .defaultMessage(buildLocalizedMessage(locale))
                .defaultRemediationMessage(buildLocalizedRemediationMessage(locale))
                .arguments(stringArgs)
                .context(getErrorResponseContext(context))
                .nestedErrors(nestedErrorResponses)
                .cause(errorCauses)
                .referenceToken(referenceToken)
                .build();
    }

    /**
     * Differs from buildLocalizableErrorResponse only in how nested errors are built. For nested
     * packs of this class, only the first level is localizable, because their own children are
     * built with buildNestedErrorResponses.
     */
    @Override
    public LocalizableErrorResponse buildLocalizableErrorResponseWithLocalizableNestedErrors(Locale locale) {
        final String[] stringArgs = getStringArguments();
        ErrorResponse[] nestedErrorResponses = buildLocalizableNestedErrorResponses(locale);
        ErrorCause[] errorCauses = buildErrorCauses(locale);
        return LocalizableErrorResponse.localizableBuilder()
                .errorCode(errorCode)
                .defaultMessage(buildLocalizedMessage(locale))
                .defaultRemediationMessage(buildLocalizedRemediationMessage(locale))
                .arguments(stringArgs)
                .context(getErrorResponseContext(context))
                .nestedErrors(nestedErrorResponses)
                .cause(errorCauses)
                .referenceToken(referenceToken)
                .build();
    }

    private ErrorCause[] buildErrorCauses(Locale locale) {
        // Null stays null rather than becoming an empty array.
        if (errorCauses == null) {
            return null;
        }
        // Each cause is rebuilt with the same type and its message resolved for the given locale.
        return Arrays.stream(errorCauses)
                .map(cause -> ErrorCause.builder().type(cause.type).message(cause.getMessage(locale)).build())
                .toArray(ErrorCause[]::new);
    }

    private ErrorResponse[] buildNestedErrorResponses(Locale locale) {
        ErrorResponse[] nestedErrorResponses = null;
        // Without nested errors the result is null; otherwise each nested pack builds its own
        // response, recursing through its own nested errors.
        if (nestedErrors != null) {
            nestedErrorResponses = Arrays.stream(nestedErrors)
                    .map(err -> err.buildErrorResponse(locale))
                    .toArray(ErrorResponse[]::new);
        }
        return nestedErrorResponses;
    }

    private ErrorResponse[] buildLocalizableNestedErrorResponses(Locale locale) {
        ErrorResponse[] nestedErrorResponses = null;
        if (nestedErrors != null) {
            nestedErrorResponses = Arrays.stream(nestedErrors)
                    .map(err -> err.buildLocalizableErrorResponse(locale))
                    .toArray(ErrorResponse[]::new);
        }
        return nestedErrorResponses;
    }

    /**
     * Merges the error code's extra attributes, converted with toString, under this pack's
     * context, so the context wins on shared keys. Example: extra {a=1, b=2} and context {b="x"}
     * give {a="1", b="x"}. Without extra attributes the context is returned unchanged, null
     * included.
     */
    private Map<String, String> getErrorResponseContext(final Map<String, String> context) {
        Map<String, String> context1 = context;
        final Map<String, Object> extraContext = errorCode.provideExtraContextAttributes();
        if (extraContext != null) {
            // An empty map is used so putAll below works when no context was set.
            if (context1 == null) {
                context1 = new LinkedHashMap<>();
            }
            final Map<String, String> extraContextStr = extraContext.entrySet().stream()
                    .collect(Collectors.toMap(Map.Entry::getKey, p -> p.getValue().toString()));
            extraContextStr.putAll(context1); // priority for this context
            context1 = extraContextStr;
        }
        return context1;
    }

    @Override
    public Map<String, Object> provideExtraContextAttributes() {
        // A set context replaces the error code's attributes entirely here instead of being merged
        // as in getErrorResponseContext.
        if (context != null) {
            return context.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        }
        return errorCode.provideExtraContextAttributes();
    }

    @Override
    public ErrorCodePack withContext(final Map<String, String> context) {
        // toBuilder copies every field, the cached string arguments included, and the given map
        // replaces the old context instead of merging with it.
        return toBuilder().context(context).build();
    }

    @Override
    public ErrorCodePack withErrorCauses(final ErrorCause[] errorCauses) {
        return toBuilder().errorCauses(errorCauses).build();
    }

    @Override
    public ErrorCodePack withNestedErrors(final ErrorCode[] nestedErrors) {
        // nestedErrors must not be null, since Arrays.stream rejects null. Codes that are already
        // packs are kept; other codes become packs through withArgs() with no arguments.
        final ErrorCodePack[] packs = Arrays.stream(nestedErrors)
                .map(e -> e instanceof ErrorCodePack ? (ErrorCodePack)e : e.withArgs())
                .toArray(ErrorCodePack[]::new);
        return toBuilder().nestedErrors(packs).build();
    }

    @Override
    public ErrorCodePack withReferenceToken(String referenceToken) {
        return toBuilder().referenceToken(referenceToken).build();
    }

    @Override
    public String toString() {
        // toString returns the default message, so it depends on the bundle lookup and on the
        // arguments.
        return buildDefaultMessage();
    }
}
