package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Represents a localizable message that includes an unique identifier, a default non-localized message
 * and a localized message.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name="LocalizableMessage", description = "Represents a localizable message that includes an unique " +
        "identifier, a default non-localized message and a localized message.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalizableMessage {
    /**
     * Message identifier.
     */
    @Schema(description = "Message unique identifier.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String id;

    /**
     * The default message content.
     */
    @Schema(description = "The default message content, used when localization is not available.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String defaultMessage;

    /**
     * The localized message content.
     */
    @Schema(description = "The localized version of the message content.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String localizedMessage;
}
