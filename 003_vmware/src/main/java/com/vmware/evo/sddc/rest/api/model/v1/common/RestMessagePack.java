package com.vmware.evo.sddc.rest.api.model.v1.common;

import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import java.beans.ConstructorProperties;
import java.io.Serial;
import java.io.Serializable;
import java.util.Locale;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * An entity representing a messagePack to be returned by the REST API
 * endpoints
 */
@Schema(
        name = "MessagePack",
        description = "A messasge pack representing a localizable message and suitable for machine processing. "
                + "Contains a message key unique in the scope of the specified component, as well as the arguments needed "
                + "to generate the localized message."
)
@Since(1.0)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"component", "messageKey", "arguments", "message", "bundle"})))
@NoArgsConstructor
@Builder(toBuilder = true)
@Getter
public class RestMessagePack implements Serializable {

    // Change this only when a change to the fields breaks existing serialized forms.
    @Serial
    private static final long serialVersionUID = 1L;

    @Schema(description = "The component the message belongs to", requiredMode = RequiredMode.NOT_REQUIRED)
    private String component;

    // The key is unique only within its component, so a client needs both values to identify a
    // message.
    @Schema(description = "The machine-readable key of the message", requiredMode = RequiredMode.REQUIRED)
    private String messageKey;

    @Schema(description = "The arguments used to localize the message. Can be used by scripts to automate the response processing. ",
            requiredMode = RequiredMode.NOT_REQUIRED)
    private String[] arguments;

    // This stays null when the one-argument factory is used and is filled only by the locale
    // overload.
    @Schema(description = "The localized message (if not provided by another property)",
            requiredMode = RequiredMode.NOT_REQUIRED)
    private String message;

    @Schema(description = "The local resource bundle details", requiredMode = RequiredMode.NOT_REQUIRED)
    private String bundle;

    /**
     * Construct a RestMessagePack from a Localizable message pack, without
     * a localized message
     *
     * @param messagePack the messagePack to be returned as REST entity
     * @return the REST entity equivalent
     */
    public static RestMessagePack fromLocalizableMessagePack(LocalizableMessagePack messagePack) {
        // A null pack maps to null rather than to an empty entity, so callers can pass optional
        // packs straight through.
        if (messagePack == null) {
            return null;
        }
        // The message field is left unset, which lets a client localize the pack from key,
        // arguments and bundle.
        return RestMessagePack.builder()
                .component(messagePack.getComponent())
                .messageKey(messagePack.getMessageKey())
                .arguments(messagePack.getArguments())
                .bundle(messagePack.getBundleName())
                .build();
    }

    /**
     * Construct a RestMessagePack from a Localizable message pack,
     * in which the localized message is generated according to the given locale
     *
     * @param messagePack the messagePack to be returned as REST entity
     * @param locale the preferred locale to use for generating the localized message
     * @return the REST entity equivalent
     */
    public static RestMessagePack fromLocalizableMessagePack(LocalizableMessagePack messagePack, Locale locale) {
        // A null pack returns before the locale is used, so no message is built.
        if (messagePack == null) {
            return null;
        }
        // The fields match the one-argument overload, plus the message rendered for the given
        // locale.
        return RestMessagePack.builder()
                .component(messagePack.getComponent())
                .messageKey(messagePack.getMessageKey())
                .arguments(messagePack.getArguments())
                .message(messagePack.buildLocalizedMessage(locale))
                .bundle(messagePack.getBundleName())
                .build();
    }

}
