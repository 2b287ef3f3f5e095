/*
 * Status report that a service sends to LCM about one upgrade, matched to the request through
 * upgradeId and resourceId. It combines timing, a status code, an optional percentage, per-stage
 * detail, the backups taken and an Error on failure, plus three fields kept for backward
 * compatibility beside the newer ones. Times and progress are boxed types so optional values can
 * be null, and the object is fixed once built.
 */
package com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

import java.net.URI;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Upgrade response send by a service to LCM to notify LCM its upgrade status")
public class PrimitiveUpgradeStatus {

    @Schema(description = "Unique ID of the upgrade", requiredMode = Schema.RequiredMode.REQUIRED)
    private String upgradeId;

    @Schema(description = "Unique ID of the service", requiredMode = Schema.RequiredMode.REQUIRED)
    private String resourceId;

    /**
     * Epoch times are plain Long numbers, and this class does not fix their unit, so the sender
     * and the reader must agree on it.
     */
    @Schema(description = "Start time (epoch time) of the upgrade", requiredMode = Schema.RequiredMode.REQUIRED)
    private Long startTime;

    @Schema(description = "End time (epoch time) of the upgrade", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Long endTime;

    @Schema(description = "Last time (epoch time) upgrade activity happend", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Long lastUpdatedTime;

    @Schema(description = "Status of the upgrade", requiredMode = Schema.RequiredMode.REQUIRED)
    private UpgradeStatusCode upgradeStatusCode;

    @Schema(description = "Percentage progress indicator for overall upgrade", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Integer progress;

    @Schema(description = "Stages of upgrading the service", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<UpgradeStage> upgradeStages;

    @Schema(description = "Backups that made while upgrading the service", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<BackupInfo> backupInfos;

    /**
     * The type here is this package's Error class, not java.lang.Error.
     */
    @Schema(description = "Details of error that occurrs while upgrading the service", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private Error error;

    /**
     * This free-text status sits beside upgradeStatusCode, and nothing in this class keeps the two
     * in step.
     */
    @Schema(description = "The status of the Primitive Upgrade, kept for backward compatibility", requiredMode =
            Schema.RequiredMode.NOT_REQUIRED)
    private String upgradeStatus;


    @Schema(description = "The status URI on which Primitive Upgrade Status can be polled, kept for backward " +
            "compatibility", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private URI upgradeStatusUri;


    @Schema(description = "ErrorCode from Primitive, incase of any failure, kept for backward compatibility",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String errorCode;
}
