package com.vmware.vcenter.apigw.util.vapi;

import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.Unauthenticated;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * vAPI related utility methods.
 *
 */
public final class VapiUtil {

    /**
     * Message Key when authorization header (or cookies) are missing from the
     * request
     */
    public static final String KEY_TOKEN_MISSING = "apigw.error.auth.tokenMissing";

    /**
     * Message Key when the session id does not exist
     */
    public static final String KEY_INVALID_SESSIONID =
            "apigw.error.auth.invalidSessionId";

    /**
     * Default message for {@link #KEY_INVALID_SESSIONID}
     */
    public static final String DEFMSG_INVALID_SESSIONID =
            "Session ID does not correspond to an actual session.";

    /**
     * An empty structure that can be used as the {@code args} to
     * {@code Invocation}.
     */
    public static final DataValue EMPTY_ARGS_FOR_VAPI_INVOCATION =
            new StructValue("operation-input");

    /**
     * Builds a vAPI {@link Unauthenticated} error.
     * 
     * @param messageKey the message key (to be used for l10n; see
     *        {@link LocalizableMessage#id})
     * 
     * @param defaultMessage the default message (used when no l10n is required;
     *        see {@link LocalizableMessage#defaultMessage})
     * 
     * @return the newly constructed {@link Unauthenticated}
     */
    public static @Nonnull ApiError unauthenticatedError(
            @Nonnull final String messageKey,
            @Nonnull final String defaultMessage) {

        // Both error builders go through buildMessage, so every error carries exactly one
        // localizable message.
        final List<LocalizableMessage> errMsgs = buildMessage(messageKey,
                defaultMessage);

        return new Unauthenticated(errMsgs, null);
    }
    
    /**
     * Builds a vAPI {@link InternalServerError} error.
     * 
     * @param messageKey the message key (to be used for l10n; see
     *        {@link LocalizableMessage#id})
     * 
     * @param defaultMessage the default message (used when no l10n is required;
     *        see {@link LocalizableMessage#defaultMessage})
     * 
     * @return the newly constructed {@link InternalServerError}
     */
    public static @Nonnull InternalServerError internalServerError(
            @Nonnull final String messageKey,
            @Nonnull final String defaultMessage) {

        final List<LocalizableMessage> errMsgs = buildMessage(messageKey,
                defaultMessage);

        return new InternalServerError(errMsgs, null);
    }    

    private static @Nonnull List<LocalizableMessage> buildMessage(
            @Nonnull final String messageKey,
            @Nonnull final String defaultMessage) {

        // An empty argument list is passed rather than null, so messages without placeholders
        // still carry a non-null args list.
        return buildMessage(messageKey, defaultMessage, Collections.emptyList());
    }

    private static @Nonnull List<LocalizableMessage> buildMessage(
            @Nonnull final String messageKey,
            @Nonnull final String defaultMessage,
            @Nullable final List<String> messageArgs) {

        // A null key or default message throws a NullPointerException from Validate before any
        // message is built.
        Validate.notNull(messageKey);
        Validate.notNull(defaultMessage);

        final LocalizableMessage message =
                new LocalizableMessage(messageKey, defaultMessage, messageArgs);

        // A fixed-size list of exactly one message, so callers cannot add further messages to it.
        return Arrays.asList(message);
    }

}
