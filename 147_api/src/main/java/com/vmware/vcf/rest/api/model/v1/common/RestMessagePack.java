package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Locale;

import lombok.Builder;
import lombok.Getter;

/**
 * A message pack representing a localizable message and suitable for machine processing. A localizable message contains
 * a message key identifying the message, as well as the arguments needed to generate the localized message.
 */
@Schema(description = "A message pack representing a localizable message and suitable for machine processing. Contains a message key unique in the scope of the specified component, as well as the arguments needed to generate the localized message.", name = "MessagePack")
@Builder
@Getter
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RestMessagePack implements Serializable {

    /**
     * Default serial version UID for serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The component the message belongs to.
     */
    @Schema(description = "The component the message belongs to")
    private String component;

    /**
     * The machine readable key of the message.
     */
    @Schema(description = "The machine-readable key of the message", requiredMode = Schema.RequiredMode.REQUIRED)
    private String messageKey;

    /**
     * The arguments used to localize the message. Can be used by scripts to automate the response processing.
     */
    @Schema(description = "The arguments used to localize the message. Can be used by scripts to automate the response processing. ")
    private String[] arguments;

    /**
     * The localized message, available if not provided by another property.
     */
    @Schema(description = "The localized message (if not provided by another property)")
    private String message;

    /**
     * The local resource bundle details.
     */
    @Schema(description = "The local resource bundle details", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String bundle;

    /**
     * Creates a RestMessagePack from a LocalizableMessagePack. The message property of the RestMessagePack is set to
     * the result of the {@link LocalizableMessagePack#buildLocalizedMessage(Locale)} function.
     *
     * @param pack         The LocalizableMessagePack, may be null.
     * @param localeToUse  The locale to use when generating the localized message.
     * @return the created RestMessagePack, or null if the pack is null
     */
    public static RestMessagePack fromLocalizableMessagePack(final LocalizableMessagePack pack,
                                                             final Locale localeToUse) {
        // A null pack gives a null result rather than an empty pack, so callers must handle null;
        // with NON_NULL it is left out of the JSON.
        if (pack == null) {
            return null;
        }

        // The message is rendered now with the given locale and stored as plain text, so later
        // readers do not need the bundle to show it; the key, component and arguments are copied
        // alongside so scripts can still process the message without parsing the text.
        return RestMessagePack.builder()
                .message(pack.buildLocalizedMessage(localeToUse))
                .component(pack.getComponent())
                .messageKey(pack.getMessageKey())
                .arguments(pack.getArguments())
                .bundle(pack.getLocalBundle())
                .build();
    }
}
