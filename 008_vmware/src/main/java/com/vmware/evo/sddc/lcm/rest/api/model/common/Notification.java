package com.vmware.evo.sddc.lcm.rest.api.model.common;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Represents the Notification encountered during the upgrade process.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name="Notification", description = "Represents the Notification encountered during the upgrade process.")
public class Notification {
    /**
     * Severity level of the notification.
     */
    @Schema(description = "Severity level of the notification.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String severity;

    /**
     * Stage at which the notification occurred.
     */
    @Schema(description = "Stage at which the notification occurred.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String stage;

    /**
     * Timestamp when the notification was created.
     */
    @Schema(description = "Timestamp when the notification was created.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected long timestamp;

    /**
     * Message content of the notification.
     */
    @Schema(description = "Message content of the notification.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected LocalizableMessage message;

    /**
     * Originator or source of the notification.
     */
    @Schema(description = "Originator or source of the notification.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String originator;

    /**
     * List of actions or steps to remedy the issue.
     */
    @Schema(description = "List of actions or steps to remedy the issue.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected List<LocalizableMessage> remediationActions;

    /**
     * Impact content of the notification.
     */
    @Schema(description = "Impact content of the notification.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected LocalizableMessage impact;

    /**
     * Reference token related to the notification.
     */
    @Schema(description = "Reference token related to the notification.",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String referenceToken;
}
