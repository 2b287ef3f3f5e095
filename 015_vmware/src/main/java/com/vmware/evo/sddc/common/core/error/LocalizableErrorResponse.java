package com.vmware.evo.sddc.common.core.error;

import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Extension of the {@code ErrorResponse} class that also contains information about the bundle to use for localizing the error.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class LocalizableErrorResponse extends ErrorResponse implements Serializable {
    private static final long serialVersionUID = -9072676855366870663L;

    /**
     * Name of the resource bundle used to localize the error code; set from the ErrorCode's bundle
     * name or passed directly through the simple builder.
     */
    private String messageBundle;
    /**
     * Creates a new instance.
     *
     * @param errorCode             the error code
     * @param arguments             the arguments to replace the placeholders in the error message
     * @param context               the relevant context information
     * @param defaultMessage        the default (non-localized) message
     * @param defaultRemediationMessage the default (non-localized) remediation message
     * @param cause                 additional error causes
     * @param nestedErrors          exception nested error responses
     * @param referenceToken        the unique reference id
     */
    @Builder(builderMethodName = "localizableBuilder")
    public LocalizableErrorResponse(ErrorCode errorCode, String[] arguments, Map<String, String> context, String defaultMessage, String defaultRemediationMessage, ErrorCause[] cause, ErrorResponse[] nestedErrors, String referenceToken) {
        // errorCode must not be null here, since its code and bundle name are both read from it
        // before any other check.
        super(errorCode.getCode(), arguments, context, defaultMessage, defaultRemediationMessage, cause, nestedErrors, referenceToken);
        messageBundle = errorCode.getBundleName();
    }

    /**
     * This builder takes the raw code string and bundle name, so an instance can be rebuilt from
     * an existing response without an ErrorCode object.
     */
    @Builder(builderMethodName = "localizableBuilderSimple", builderClassName = "LocalizableBuilderSimple")
    private LocalizableErrorResponse(String errorCode, String messageBundle, String[] arguments, Map<String, String> context, String defaultMessage, String defaultRemediationMessage, ErrorCause[] cause, ErrorResponse[] nestedErrors, String referenceToken) {
        super(errorCode, arguments, context, defaultMessage, defaultRemediationMessage, cause, nestedErrors, referenceToken);
        this.messageBundle = messageBundle;
    }

    /**
     * Returns the default (not localized) error message.
     *
     * @return the default (not localized) error message
     * @see #getMessage()
     */
    public String getDefaultMessage() {
        // The inherited message field holds the non-localized text until a localized copy is
        // built, so it is returned as the default.
        return getMessage();
    }

    public String getDefaultRemediationMessage() {
        return getRemediationMessage();
    }

    /**
     * Returns the localized error message using the given locale.
     *
     * @param locale the locale to use
     * @return the localized error message
     */
    public String getLocalizedMessage(Locale locale) {
        return ErrorLocalizationTools.getLocalizedMessage(locale, getErrorCode(), getArguments(), getMessageBundle());
    }

    public String getLocalizedRemediationMessage(Locale locale) {
        return ErrorLocalizationTools.getLocalizedRemediationMessage(locale, getErrorCode(), getArguments(),
                getMessageBundle());
    }

    /**
     * Returns the corresponding {@code ErrorResponse} instance representing this instance.
     * Notice that the error message and remediationMessage of the returned {@code ErrorResponse} instance still need to be
     * localized.
     *
     * @return an {@code ErrorResponse} representing this instance
     */
    public ErrorResponse getErrorResponse() {
        // The copy keeps the unlocalized message and remediation text; only the ErrorResponse
        // fields survive, and messageBundle is not carried over.
        return toBuilder().build();
    }

    /**
     * Returns the corresponding {@code ErrorResponse} instance representing this instance and having the messages localized using the given locale.
     * Notice that the error message in the other elements of the errorCause member which are {@code LocalizableException} instances are not localized and
     * need to be.
     *
     * @param locale the locale to use
     * @return a localized {@code ErrorResponse} representing this instance and having the messages localized using the given locale
     */
    public ErrorResponse getErrorResponse(Locale locale) {
        String message = getLocalizedMessage(locale);
        String remediationMessage = getLocalizedRemediationMessage(locale);

        // Both localized strings are computed before building, so the copy replaces message and
        // remediation text while every other field stays as in this instance.
        return toBuilder().message(message).remediationMessage(remediationMessage).build();
    }

    /**
     * Returns a new instance rather than changing this one; the context becomes an immutable copy
     * whose insertion order is kept by the LinkedHashMap step.
     */
    public LocalizableErrorResponse decorateWithExtraContext(String key, String value) {
        Map<String, String> ctx = getContext();
        Map<String, String> map;
        if (ctx == null) {
            // a null value means the key is removed, so nothing is added to an absent context
            map = value != null ? ImmutableMap.of(key, value) : ImmutableMap.of();
        } else {
            // The context is copied first so that put and remove never touch the map held by this
            // instance, which may itself be immutable.
            ctx = new LinkedHashMap<>(ctx);
            if (value != null) {
                ctx.put(key, value);
            } else {
                ctx.remove(key);
            }
            // ImmutableMap.copyOf rejects null values, which is why a null value removes the key
            // instead of being stored.
            map = ImmutableMap.copyOf(ctx);
        }
        // Nested errors are passed to the builder as well, so the returned instance keeps any
        // that this one has.
        return localizableBuilderSimple().context(map).arguments(getArguments()).cause(getCause()).nestedErrors(getNestedErrors()).defaultMessage(getDefaultMessage())
                .defaultRemediationMessage(getRemediationMessage()).messageBundle(getMessageBundle()).errorCode(getErrorCode())
                .referenceToken(getReferenceToken()).build();
    }
}
