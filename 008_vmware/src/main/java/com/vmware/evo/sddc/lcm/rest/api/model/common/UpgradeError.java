package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * EVO SDDC LCM Upgrade Error Model.
 *
 */
@Schema(name = "UpgradeError", description = "EVO SDDC LCM Upgrade Error Model. ")
@Since(1.0)
public class UpgradeError {

    /**
     * String errorType
     */
    @Getter
    @Setter
    @Schema(description = "Type of the error",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String errorType;

    /**
     * String stage
     */
    @Getter
    @Setter
    @Schema(description = "Stage when the error occurred",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String stage;

    /**
     * String errorCode
     */
    @Getter
    @Setter
    @Schema(description = "Error code",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String errorCode;

    /**
     * String errorDescription
     */
    @Getter
    @Setter
    @Schema(description = "Error description",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String errorDescription;

    /**
     * String metadata
     */
    @Getter
    @Setter
    @Schema(description = "Meta data of the error",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String metadata;

    /**
     * List of Notifications encountered during the upgrade process
     */
    @Getter
    @Setter
    @Schema(description = "Represents the list of Notifications encountered during the upgrade process",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected List<Notification> notifications;

}
